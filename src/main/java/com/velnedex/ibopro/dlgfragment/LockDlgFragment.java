/*
 * Dialog that checks a typed PIN against the one passed to newInstance. The expected PIN travels
 * in the fragment arguments, while the listener is a plain field that setOnPinEventListener must
 * set before OK is pressed. The title, hint and button text come from the stored word model.
 */
package com.velnedex.ibopro.dlgfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velnedex.ibopro.R;
import com.velnedex.ibopro.helper.GetSharedInfo;
import com.velnedex.ibopro.models.WordModels;

/**
 * Asks for the parental PIN. OK with nothing typed calls OnPutPinCode, a wrong PIN OnPinIncorrect
 * (the dialog stays), the right PIN OnPinCorrect and closes the dialog.
 */
public class LockDlgFragment extends DialogFragment {
    /**
     * The argument key that newInstance writes and the OK handler reads.
     */
    private static final String ARG_PIN = "pin";
    private OnPinEventListener listener;

    public interface OnPinEventListener {
        void OnPinCorrect();

        void OnPinIncorrect();

        void OnPutPinCode();
    }

    public static LockDlgFragment newInstance(String pin) {
        LockDlgFragment fragment = new LockDlgFragment();
        Bundle args = new Bundle();
        // Kept in the arguments rather than a field because the framework restores arguments when
        // it recreates the fragment.
        args.putString(ARG_PIN, pin);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnPinEventListener(OnPinEventListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_lock, container, false);
        WordModels wordModels = GetSharedInfo.getWordModel(requireContext());
        TextView txt_title = view.findViewById(R.id.txt_title);
        EditText et_pin = view.findViewById(R.id.et_pin);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        txt_title.setText(wordModels.getParent_control());
        et_pin.setHint(wordModels.getPut_pin_code());
        btn_ok.setText(wordModels.getOk());
        btn_ok.setOnClickListener(v -> {
            // Compared as exact text: "000" does not equal "0000", and spaces count.
            String pin = et_pin.getText().toString();
            if (pin.isEmpty()) {
                // Nothing typed: the dialog stays open so the user can enter a PIN.
                listener.OnPutPinCode();
            } else if (pin.equals(requireArguments().getString(ARG_PIN))) {
                listener.OnPinCorrect();
                // The dialog is dismissed after the callback, so the listener runs while the
                // dialog is still shown.
                dismiss();
            } else {
                listener.OnPinIncorrect();
            }
        });
        return view;
    }
}
