/*
 * Collects the signup form, checks that every field has text, and hands a filled User to
 * SignupPresenter, which sends it to SignupModel for the Cognito signup. The presenter then calls
 * back showMessage on failure or successSignup on success. Gender and birth date are not typed:
 * tapping their fields opens a choice dialog or a date picker that writes into the field. The one
 * User instance is shared, since the gender dialog sets its gender early and the create button
 * fills in the rest just before submitting.
 */
package com.taltenex.atom.signup;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.taltenex.atom.R;
import com.taltenex.atom.login.LoginActivity;
import com.taltenex.atom.model.User;
import com.taltenex.atom.util.DatePickerFragment;

public class SignupActivity extends AppCompatActivity implements SignupContract.View {
    private SignupPresenter presenter;

    private EditText name, lastName, password, email, phone, birthDate, genderEditText;
    private Button createButton;

    /**
     * Kept for the life of the activity so that the gender chosen in the dialog is still on it
     * when the create button copies the other fields in.
     */
    private User user = new User();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // The presenter's constructor registers itself on the model, so the model can report back
        // once the signup call returns.
        SignupModel model = new SignupModel();
        presenter = new SignupPresenter(this, model);
        name = (EditText) findViewById(R.id.nameEditText);
        lastName = (EditText) findViewById(R.id.lastNameEditText);
        password = (EditText) findViewById(R.id.passwordEditText);
        email = (EditText) findViewById(R.id.emailEditText);
        phone = (EditText) findViewById(R.id.phoneEditText);
        genderEditText = (EditText) findViewById(R.id.genderEditText);
        genderEditText.setOnClickListener(v -> {
            showGenderDialog();
        });

        birthDate = (EditText) findViewById(R.id.birthDateEditText);
        birthDate.setOnClickListener(v -> {
            showDatePickerDialog();
        });

        createButton = (Button) findViewById(R.id.createButton);
        createButton.setOnClickListener(v -> {
            // Fields are checked top to bottom and only the first empty one gets the error;
            // because of trim, an entry of only spaces counts as empty. The user is submitted only
            // when no field is empty.
            if (name.getText().toString().trim().isEmpty()) {
                name.setError("Campo vacio");
                name.requestFocus();
                name.clearFocus();
            } else if (lastName.getText().toString().trim().isEmpty()) {
                lastName.setError("Campo vacio");
                lastName.requestFocus();
                lastName.clearFocus();
            } else if (password.getText().toString().trim().isEmpty()) {
                password.setError("Campo vacio");
                password.requestFocus();
                password.clearFocus();
            } else if (email.getText().toString().trim().isEmpty()) {
                email.setError("Campo vacio");
                email.requestFocus();
                email.clearFocus();
            } else if (phone.getText().toString().trim().isEmpty()) {
                phone.setError("Campo vacio");
                phone.requestFocus();
                phone.clearFocus();
            } else if (genderEditText.getText().toString().trim().isEmpty()) {
                genderEditText.setError("Campo vacio");
                genderEditText.requestFocus();
                genderEditText.clearFocus();
            } else if (birthDate.getText().toString().trim().isEmpty()) {
                birthDate.setError("Campo vacio");
                birthDate.requestFocus();
                birthDate.clearFocus();
            } else {
                user.setName(name.getText().toString());
                user.setLastName(lastName.getText().toString());
                // The typed number gets a fixed +52 prefix, so 5512345678 is stored as
                // +525512345678.
                user.setPhone(String.format("+52%s", phone.getText().toString()));
                user.setBirthDate(birthDate.getText().toString());
                user.setEmail(email.getText().toString());
                user.setPassword(password.getText().toString());
                // validateData passes the user straight to the model's signup call.
                presenter.validateData(user);
            }
        });
    }

    private void showDatePickerDialog(){
        // The picker's month is zero-based, hence month + 1, and month and day are padded to two
        // digits: month 8, day 3 gives the text year-09-03, with the chosen year first.
        DatePickerFragment datePicker = DatePickerFragment.newInstance((view, year, month, dayOfMonth) -> {
            final String selectedDate = String.format("%d-%s-%s", year, String.format("%02d", month + 1), String.format("%02d", dayOfMonth));
            birthDate.setText(selectedDate);
        }, "");
        datePicker.show(getSupportFragmentManager(), "datePicker");
    }

    private void showGenderDialog(){
        CharSequence[] values = {"Masculino", "Femenino"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Selecciona un genero");
        // -1 leaves no item preselected. The picked label maps to male or female on the user,
        // while the field shows the label itself so that the empty-field check passes.
        builder.setSingleChoiceItems(values, -1, (dialog, which) -> {
            if (values[which].equals("Masculino")) {
                user.setGender("male");
            } else if (values[which].equals("Femenino")){
                user.setGender("female");
            }
            genderEditText.setText(values[which]);
            dialog.dismiss();
        });
        builder.show();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMessage(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showInvalidSession() {

    }

    @Override
    public void successSignup() {
        // Accepting the dialog opens the login screen; neither the dialog nor this activity is
        // closed here.
        SuccessDialog dialog = new SuccessDialog(this, () -> {
            startActivity(new Intent(this, LoginActivity.class));
        });
        dialog.show();
    }
}
