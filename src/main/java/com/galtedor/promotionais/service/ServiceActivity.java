package com.galtedor.promotionais.service;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;

import b.d.b.e;

import com.galtedor.promotionais.AppResources;
import com.galtedor.promotionais.R;
import com.galtedor.promotionais.topic.TopicFragment;

/**
 * Service activity. Shows the "service" topic fragment below a toolbar titled with
 * {@code R.string.title_service}.
 */
public final class ServiceActivity extends AppCompatActivity {
  // Toolbar "up" navigation behaves like the back button.
  @Override
  public final boolean onSupportNavigateUp() {
    onBackPressed();

    return true;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setContentView must come before the findViewById calls below, or they find no views.
    setContentView(R.layout.activity_service);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    // If the layout has no toolbar, the title and action bar are skipped, but the fragment is
    // still added.
    if (toolbar != null) {
      AppCompatTextView tvTitle = (AppCompatTextView) findViewById(R.id.tvTitle);
      e.a((Object) tvTitle, "tvTitle");
      tvTitle.setText(getText(R.string.title_service));
      setSupportActionBar(toolbar);
    }

    // A recreated activity gets its topic fragment back from the saved state.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

      transaction.add(AppResources.IdConstants.containerService, TopicFragment.Companion.newInstance("service"));

      transaction.commit();
    }
  }
}
