/*
 * Shows an account's birth date, phone, email, height and weight in editable fields, changes the
 * password, and sends profile values to the server. newInstance stores the Account in the
 * arguments bundle, and onCreateView reads it back to fill the fields. The save button checks the
 * new and repeated passwords, then passes them with the current password to the Cognito user taken
 * from Atom.userPool. Pressing "done" on the height, weight or phone keyboard, or picking a date,
 * calls updateSizes, which posts height, weight and birth date as JSON through BaseClient's
 * updateProfile.
 */
package com.taltenex.atom.profile.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.taltenex.atom.Atom;
import com.taltenex.atom.R;
import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.network.BaseClient;
import com.taltenex.atom.util.DatePickerFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountFragment extends Fragment {

    private EditText birthDate;
    private EditText edHeight;
    private EditText edWeight;
    private EditText phoneEditText;
    private EditText emailEditText;
    private EditText edcurrent, ednew, edverify;
    private CircleImageView avatar;

    public static AccountFragment newInstance(Account data){
        Bundle args = new Bundle();
        // The key "account" must match the one onCreateView reads back.
        args.putParcelable("account", data);
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_user, container, false);
        birthDate = view.findViewById(R.id.birthDateEditText);
        phoneEditText = view.findViewById(R.id.phoneEditText);
        emailEditText = view.findViewById(R.id.emailEditText);
        edcurrent = view.findViewById(R.id.current);
        ednew = view.findViewById(R.id.ednew);
        avatar = view.findViewById(R.id.profile_image);
        edverify = view.findViewById(R.id.verify);
        edHeight = view.findViewById(R.id.heightTextView);
        edWeight = view.findViewById(R.id.weightTextView);

        // getArguments() is null if the fragment is not built through newInstance. A null account
        // only leaves the fields empty.
        Account data = getArguments().getParcelable("account");
        if (data != null) {
            birthDate.setText(data.getBirthDate());
            phoneEditText.setText(data.getPhone());
            emailEditText.setText(data.getEmail());
            edWeight.setText(data.getWeight());
            edHeight.setText(data.getHeight());
        }

        Button btnSave = (Button) view.findViewById(R.id.saveButton);
        btnSave.setTextColor(getContext().getColor(R.color.black));
        // Both the new and the repeated password must be non-empty, or the click is ignored
        // without a message. The match check trims both, so "abc " equals "abc". The current
        // password is sent untrimmed.
        view.findViewById(R.id.saveButton).setOnClickListener(v->{
            if(ednew.getText().toString().isEmpty())
                return;

            if(edverify.getText().toString().isEmpty())
                return;

            if(!ednew.getText().toString().trim().equals(edverify.getText().toString().trim())) {
                Toast.makeText(getActivity(), R.string.error_password_match, Toast.LENGTH_LONG).show();
                return;
            }

            // Atom.cognitoUser is static shared state and is overwritten with the pool's current
            // user on every save.
            Atom.cognitoUser = Atom.userPool.getCurrentUser();
            Atom.cognitoUser.changePasswordInBackground(edcurrent.getText().toString(), ednew.getText().toString().trim(), new GenericHandler(){

                @Override
                public void onSuccess() {
                    // The Cognito callback can run after the fragment has left its activity. A
                    // null activity skips the toast, which would otherwise have no context.
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity(), R.string.msg_success_password, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(Exception exception) {
                    if (getActivity() == null) return;
                    // Every failure shows the current-password error, whatever the actual cause.
                    Toast.makeText(getActivity(), R.string.error_current_password, Toast.LENGTH_LONG).show();
                }
            });

        });

        // Send the updated sizes when the user presses "done" on the keyboard
        edHeight.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateSizes();
            }
            return false;
        });
        edWeight.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateSizes();
            }
            return false;
        });


        phoneEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The phone value is not part of updateSizes' payload, so this sends only height,
                // weight and birth date.
                updateSizes();
            }
            return false;
        });

        birthDate.setOnClickListener(v->showDatePickerDialog());
        return view;
    }

    private void showDatePickerDialog() {
        DatePickerFragment newFragment = DatePickerFragment.newInstance((datePicker, year, month, day) -> {
            // The month from the picker is zero-based, hence the +1. Year 1990, month 0, day 5
            // gives "1990-01-05".
            String selectedDate = String.format("%d-%s-%s", year, String.format("%02d", (month+1)), String.format("%02d", day));
            birthDate.setText(selectedDate);
            updateSizes();
        }, (birthDate.getText().toString()));
        newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
    }

     void updateSizes(){

         // Keys are added even when a field is empty, so the server always gets all three names.
         JSONObject jsonObject = new JSONObject();
         try {
             jsonObject.put("height",edHeight.getText());
             jsonObject.put("weight", edWeight.getText());
             jsonObject.put("birth_date", birthDate.getText());
         } catch (JSONException e) {
             e.printStackTrace();
         }

         RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

         // A new client is built for each update.
         BaseClient baseClient = new BaseClient();
         baseClient
                 .provideApiService()
                 .updateProfile(requestBody)
                 .enqueue(new Callback<ResponseBody>() {
                     @Override
                     public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                         // Neither callback touches the UI, so the user gets no feedback on the
                         // profile update.
                         if (response.isSuccessful()) {
                         }
                     }

                     @Override
                     public void onFailure(Call<ResponseBody> call, Throwable t) {

                     }
                 });
    }

}
