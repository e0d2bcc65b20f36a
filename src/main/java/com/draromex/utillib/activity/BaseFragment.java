/*
 * Fragment base that forwards dialog and toast calls to its host, which must be a BaseActivity,
 * and disposes its own subscriptions when the view goes away.
 */
package com.draromex.utillib.activity;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class BaseFragment extends Fragment {

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void showLoadingDialog() {
        ((BaseActivity) requireActivity()).showLoadingDialog();
    }

    public void hideLoadingDialog() {
        ((BaseActivity) requireActivity()).hideLoadingDialog();
    }

    public void showToast(String text) {
        ((BaseActivity) requireActivity()).showToast(text);
    }

    @Override
    public void onDestroyView() {
        // Cleared in onDestroyView rather than onDestroy so late results never touch a destroyed
        // view.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
