/*
 * Shows a registration form whose button pretends to log in: it shows a progress dialog for one
 * second and then tells the host that the user logged in. The host must implement
 * IRegisterListener; it is picked up from the context in onResume and cleared in onPause. So
 * clicks only do something while the fragment is resumed. The form's input views are looked up
 * when the view is created.
 */
package com.nornerix.mbankcore.login.registerFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public class RegisterUserFragment extends Fragment {
    private IRegisterListener mListener;
    private ProgressDialog mProgressDialog;

    TextView textViewWelComeNote;
    TextInputLayout inputLayoutUserName;
    EditText usernameEt;
    TextInputLayout inputLayoutPassword;
    EditText passwordEt;
    TextInputLayout inputLayoutBank;
    EditText edittextBank;
    TextInputLayout inputLayoutPIN;
    EditText edittextConfirmPIN;
    Button loginBtn;

    public RegisterUserFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_register_user, container, false);

        textViewWelComeNote = view.findViewById(R.id.textViewWelComeNote);
        inputLayoutUserName = view.findViewById(R.id.inputLayoutUserName);
        usernameEt = view.findViewById(R.id.usernameEt);
        inputLayoutPassword = view.findViewById(R.id.inputLayoutPassword);
        passwordEt = view.findViewById(R.id.passwordEt);
        inputLayoutBank = view.findViewById(R.id.inputLayoutBank);
        edittextBank = view.findViewById(R.id.edittextBank);
        inputLayoutPIN = view.findViewById(R.id.inputLayoutPIN);
        edittextConfirmPIN = view.findViewById(R.id.edittextConfirmPIN);

        loginBtn = view.findViewById(R.id.loginBtn);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While paused, mListener is null, so the click is ignored and no dialog appears.
                if(mListener == null) return;
                // Kept for the delayed login, which onPause's clearing must not stop.
                final IRegisterListener listener = mListener;
                showProgress();
                // A Handler made with no arguments uses the calling thread's looper, which here is
                // the main thread that delivers clicks. The dialog is hidden and the host notified
                // 1000 ms later, even if the fragment pauses in between.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        listener.onUserLoggedIn();
                    }
                }, 1000);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a context that implements IRegisterListener is used; any other host leaves
        // mListener null, so the button does nothing.
        if (getContext() instanceof IRegisterListener) {
            mListener = (IRegisterListener) getContext();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mListener = null;
    }

    public void showProgress()
    {
        // The dialog is created on the first click and reused after that, so repeated clicks never
        // stack dialogs.
        if(mProgressDialog == null)
        {
            mProgressDialog = new ProgressDialog(getContext());
        }
        mProgressDialog.show();
        mProgressDialog.setMessage("Login...");
    }

    public void hideProgress()
    {
        // The isShowing check makes a second hide call, or a hide before any show, a no-op.
        if(mProgressDialog!=null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }


    /**
     * Implemented by the hosting context, which receives the login event after the delay.
     */
    public interface IRegisterListener {
        void onUserLoggedIn();
    }
}
