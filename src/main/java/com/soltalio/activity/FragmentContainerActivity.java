package com.soltalio.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseFragment;

/**
 * Hosts one fragment under a toolbar. The fragment and its tag are given to the constructor or
 * supplied by getFragment() and getTag(); subclasses set the title in initActionBar().
 */
public abstract class FragmentContainerActivity extends BaseActivity {
    private BaseFragment fragment;
    private String tag;

    public FragmentContainerActivity() {
    }

    public FragmentContainerActivity(BaseFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    public String getTag() {
        return tag;
    }

    protected abstract void initActionBar();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_root, getFragment(), getTag())
                .commit();
    }

    @Override
    public void initView() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        initActionBar();
    }
}
