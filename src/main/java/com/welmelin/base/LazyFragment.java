/*
 * Defers a fragment's data load until its view exists and its page is visible, then calls lazyLoad
 * once for each created view.
 */
package com.welmelin.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 懒加载：页面对用户可见并且onActivityCreated之后才调用lazyLoad()，每次建好视图后只加载一次
 */
public abstract class LazyFragment extends Fragment {
    // 视图已建好、还没加载
    private boolean prepared;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before load, so a fragment that is already visible loads here; otherwise a later
        // visibility hint triggers it.
        prepared = true;
        load();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        prepared = false;
    }

    private void load() {
        if (prepared && getUserVisibleHint()) {
            // Cleared before lazyLoad so visibility changes don't reload it; only a new
            // onActivityCreated sets it again.
            prepared = false;
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
