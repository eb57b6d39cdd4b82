package com.taldeno.sudokuwear.main;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.taldeno.sudokuwear.R;

/**
 * Shows the end of a game: a title, a message and one button that closes the dialog.
 */
public class FinishGameDialogFragment extends DialogFragment {
    private static final String TITLE_TAG   = "TITLE_TAG";
    private static final String MESSAGE_TAG = "MESSAGE_TAG";

    public static FinishGameDialogFragment newInstance(String title, String message) {
        FinishGameDialogFragment fragment = new FinishGameDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_TAG, title);
        args.putString(MESSAGE_TAG, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A button with no listener closes the dialog when tapped.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(requireArguments().getString(TITLE_TAG))
                .setMessage(requireArguments().getString(MESSAGE_TAG))
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
