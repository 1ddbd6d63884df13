/*
 * Registration screen that gathers name, email, password, phone and shoe size and then leads the
 * user through a chain of presenter callbacks into the home screen. Company ids and the permalink
 * are fixed in onCreate from the application id. Submitting sends the Register object to
 * LoginPresenter. When registration succeeds, successRegisterData signs in with the same
 * credentials, successSigin saves the device token, successDeviceToken fetches the terms, and
 * successTermsPrivacy stores them and opens HomeActivity. Any failure arrives through showMessage,
 * which turns the button back on.
 */
package com.taltenex.atom.register

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.RadioButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.lamudi.phonefield.PhoneEditText
import com.skydoves.powerspinner.PowerSpinnerView
import com.taltenex.atom.BuildConfig
import com.taltenex.atom.R
import com.taltenex.atom.home.HomeActivity
import com.taltenex.atom.login.LoginContract
import com.taltenex.atom.login.LoginModel
import com.taltenex.atom.login.LoginPresenter
import com.taltenex.atom.login.Register
import com.taltenex.atom.model.PrivacyResponse
import com.taltenex.atom.util.BaseActivity
import com.taltenex.atom.util.Settings
import com.taltenex.atom.util.card.CardholderNameEditText
import com.taltenex.atom.util.card.EmailEditText
import com.taltenex.atom.util.card.PasswordEditText
import com.taltenex.atom.util.powerspinner.shoeSize

class RegisterActivity : BaseActivity(), LoginContract.View {
    private var presenter: LoginPresenter? = null
    /**
     * Filled in across onCreate, the radio clicks and the submit handler, then sent whole to the
     * presenter.
     */
    private var register = Register()
    /**
     * Set only by the spinner callback; submission requires it to be true.
     */
    private var selectedSize = false
    private var sizeText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val phoneInputLayout = findViewById<PhoneEditText>(R.id.phoneInputLayout)
        phoneInputLayout.setDefaultCountry("MX")
        // The default applies when the user taps neither radio button.
        register.gender = "Male"
        register.companyId = "154"
        register.branchId = "1"
        // The rolo build gets its own permalink and ids; every other build uses the trilogia
        // values.
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.rolo") {
            register.companyPermalink = "rolo"
            register.companyId = "165"
            register.branchId = "1"
        }
        else {
            register.companyPermalink = "trilogia"
            register.companyId = "154"
            register.branchId = "1"
        }

        val loginModel = LoginModel()
        presenter = LoginPresenter(this, loginModel)

        val spinnerSize = findViewById<PowerSpinnerView>(R.id.spinnerViewSize)
        spinnerSize.shoeSize(applicationContext) {
            // An item whose id is 0 counts as no choice; a null id or any other id counts as
            // chosen. Choosing also clears the spinner's error.
            selectedSize = it.id == null || it.id != 0
            // A null value throws here.
            sizeText = it.value!!
            findViewById<PowerSpinnerView>(R.id.spinnerViewSize).error = null
        }

        setEvents()
    }

    private fun setEvents() {

        // Each radio click sets the gender and unchecks the other button by hand.
        findViewById<RadioButton>(R.id.radioMan).setOnClickListener {
            register.gender = "Male"
            findViewById<RadioButton>(R.id.radioWoman).setChecked(false)
        }

        findViewById<RadioButton>(R.id.radioWoman).setOnClickListener {
            register.gender = "Woman"
            findViewById<RadioButton>(R.id.radioMan).setChecked(false)
        }

        findViewById<Button>(R.id.buttonRegister).setOnClickListener {
            // These calls show the field errors; the phone and spinner errors are set by hand just
            // below.
            findViewById<CardholderNameEditText>(R.id.textViewName).validate()
            findViewById<EmailEditText>(R.id.textViewEmail).validate()
            findViewById<PasswordEditText>(R.id.textViewPassword).validate()
            if (!findViewById<PhoneEditText>(R.id.phoneInputLayout).isValid)
                findViewById<PhoneEditText>(R.id.phoneInputLayout).error = getString(R.string.field_invalid)
            if (!selectedSize)
                findViewById<PowerSpinnerView>(R.id.spinnerViewSize).error = getString(R.string.field_invalid)
            if (!findViewById<CardholderNameEditText>(R.id.textViewName).isValid() &&
                !findViewById<EmailEditText>(R.id.textViewEmail).isValid() &&
                !findViewById<PasswordEditText>(R.id.textViewPassword).isValid() &&
                !findViewById<PhoneEditText>(R.id.phoneInputLayout).isValid)
                return@setOnClickListener
            // Only the case where every field passes but the terms box is unchecked gets a toast.
            if (!findViewById<MaterialCheckBox>(R.id.checkboxTerms).isChecked &&
                findViewById<CardholderNameEditText>(R.id.textViewName).isValid() &&
                findViewById<EmailEditText>(R.id.textViewEmail).isValid() &&
                findViewById<PasswordEditText>(R.id.textViewPassword).isValid() &&
                findViewById<PhoneEditText>(R.id.phoneInputLayout).isValid) {
                showToast(getString(R.string.access_terms_error))
            }
            else if (findViewById<MaterialCheckBox>(R.id.checkboxTerms).isChecked &&
                findViewById<CardholderNameEditText>(R.id.textViewName).isValid() &&
                findViewById<EmailEditText>(R.id.textViewEmail).isValid() &&
                findViewById<PasswordEditText>(R.id.textViewPassword).isValid() &&
                findViewById<PhoneEditText>(R.id.phoneInputLayout).isValid
                && selectedSize) {
                // Reached only when the terms are accepted, all four fields are valid and a size
                // is chosen.
                register.name = findViewById<CardholderNameEditText>(R.id.textViewName).text.toString()
                register.email = findViewById<EmailEditText>(R.id.textViewEmail).text.toString()
                register.password = findViewById<PasswordEditText>(R.id.textViewPassword).text.toString()
                register.shoeSize = sizeText
                register.phone = findViewById<PhoneEditText>(R.id.phoneInputLayout).phoneNumber
                presenter?.register(register)
                // The button stays disabled while the request runs; only showMessage turns it back
                // on.
                findViewById<Button>(R.id.buttonRegister).isEnabled = false
            }
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_register

    override fun showProgress() {
        showLoadDialog()
    }

    override fun successSigin() {
        presenter?.saveDeviceToken()
    }

    override fun hideProgress() {
        dismissLoadDialog()
    }

    /**
     * Error path for any step of the chain: close the dialog, show the message and allow another
     * attempt.
     */
    override fun showMessage(message: String) {
        dismissLoadDialog()
        showToast(message)
        findViewById<Button>(R.id.buttonRegister).isEnabled = true
    }

    override fun successDeviceToken() {
        presenter!!.fetchTerms()
    }

    /**
     * Final step. FLAG_ACTIVITY_CLEAR_TASK removes this screen from the task, so Back from
     * HomeActivity does not return to the form.
     */
    override fun successTermsPrivacy(data: PrivacyResponse) {
        Settings.saveTerms(data)
        Settings.saveUserIdSession(findViewById<EmailEditText>(R.id.textViewEmail).text.toString())
        startActivity(
            Intent(this@RegisterActivity, HomeActivity::class.java)
                .putExtra("isWod", false)
                .setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
        )
    }

    /**
     * Reads the email and password from the fields again, so they must still hold the submitted
     * values when this callback runs.
     */
    override fun successRegisterData() {
        dismissLoadDialog()
        Settings.saveUserIdSession(findViewById<EmailEditText>(R.id.textViewEmail).text.toString())
        presenter?.signin(findViewById<EmailEditText>(R.id.textViewEmail).text.toString(),
            findViewById<PasswordEditText>(R.id.textViewPassword).text.toString())
    }

    override fun successChangePassword() {

    }

    override fun showDialogNewPassword() {

    }

    override fun showDialogCode() {

    }
}
