/*
 * Shows a tool menu of three tiles (ruler, compass and decibel meter) and opens the matching
 * screen when one is tapped; onCreateView creates the binding that onViewCreated then fills with
 * icons and click handlers.
 */
package com.draromex.education.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draromex.rulerlib.CompassActivity;
import com.draromex.rulerlib.RulerActivity;
import com.draromex.rulerlib.decibel.DecibelActivity;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.zhicheng.cadviewer.R;
import com.zhicheng.cadviewer.databinding.MainErFragmentBinding;

public class ErFragment extends BaseFragment {
    private MainErFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MainErFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivRuler.setImageResource(R.mipmap.ruler);
        binding.ivCompassIcon.setImageResource(R.mipmap.compass);
        binding.ivDecibel.setImageResource(R.mipmap.main_er_decibel);

        // The ruler and decibel tiles cast the host to BaseActivity, so this fragment must live in
        // one; both pass through a permission step first, while the compass opens directly.
        binding.layoutRuler.setOnClickListener(v -> RulerActivity.requestCameraPermission((BaseActivity) requireActivity()));
        binding.layoutCompass.setOnClickListener(v -> CompassActivity.start(requireContext()));
        binding.layoutDecibel.setOnClickListener(v -> DecibelActivity.requestPermissionAndStart((BaseActivity) requireActivity()));
    }
}
