/*
 * Runs the same card payment flow as PaymentActivity, but for a Memberships record taken from the
 * intent. onCreate shows the membership description, its inscription amount, class counts and end
 * date, then sets up the card form. The token listener sends the record id, conceptCd and Conekta
 * token id to PaymentPresenter. Results come back through the PaymentContract.View methods, and
 * accepting the success dialog returns RESULT_OK. No intent flags change which panel is visible.
 */
package com.taltenex.atom.modulepayment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.cardform.view.CardForm
import com.taltenex.atom.BuildConfig
import com.taltenex.atom.R
import com.taltenex.atom.model.account.memberships.Memberships
import com.taltenex.atom.util.ConektaConfig
import com.taltenex.atom.util.showSnackMessage
import dmax.dialog.SpotsDialog
import io.conekta.conektasdk.Card
import io.conekta.conektasdk.Conekta
import io.conekta.conektasdk.Token
import java.text.DecimalFormat

// Views of the layout, looked up by the names the synthetic import gave them.
private val android.app.Activity.buttonPayment get() = findViewById<android.widget.Button>(R.id.buttonPayment)
/**
 * These getters look the view up on each access and depend on setContentView having run.
 */
private val android.app.Activity.buttonRequestPayment get() = findViewById<android.widget.Button>(R.id.buttonRequestPayment)
private val android.app.Activity.ConstraintLayoutCardForm get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.ConstraintLayoutCardForm)
private val android.app.Activity.ConstraintLayoutDetail get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.ConstraintLayoutDetail)
private val android.app.Activity.card_form get() = findViewById<com.braintreepayments.cardform.view.CardForm>(R.id.card_form)
private val android.app.Activity.payment_main get() = findViewById<android.widget.LinearLayout>(R.id.payment_main)
private val android.app.Activity.textViewTitle get() = findViewById<android.widget.TextView>(R.id.textViewTitle)
private val android.app.Activity.textViewDate get() = findViewById<android.widget.TextView>(R.id.textViewDate)
private val android.app.Activity.textViewTotal get() = findViewById<android.widget.TextView>(R.id.textViewTotal)
private val android.app.Activity.textViewName get() = findViewById<android.widget.TextView>(R.id.textViewName)
private val android.app.Activity.textViewSubDetail get() = findViewById<android.widget.TextView>(R.id.textViewSubDetail)
private val android.app.Activity.formTotal get() = findViewById<android.widget.TextView>(R.id.formTotal)

class PaymentActivityMembership : AppCompatActivity(), SuccesPaymentDialog.OnAcceptListener,
    PaymentContract.View {

    // Drops trailing zeros and keeps at most two decimals: 150.0 shows as "150" and 99.5 as
    // "99.5".
    private val format = DecimalFormat("0.##")
    private var presenter: PaymentPresenter? = null
    private var product: Memberships? = null
    private var progress: AlertDialog? = null
    private val activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)

        // extras!! throws when the activity is started without extras. Every product!! below needs
        // the parcel to be present.
        product = intent.extras!!.getParcelable("data")
        progress = SpotsDialog.Builder().setContext(this).build()
        presenter = PaymentPresenter(this)
        textViewName.text = product!!.membership!!.description
        // The inscription is converted to Float before formatting, and both total views show the
        // same value.
        textViewTotal.text = "$" + format.format(product!!.membership!!.inscription!!.toFloat())
        formTotal.text = "$" + format.format(product!!.membership!!.inscription!!.toFloat())
        // Two passes fill the {class} and {available} placeholders with the total and available
        // class counts.
        val s1 = getString(R.string.product_item_details).replace("{class}", product!!.totalClasses.toString())
        val s2 = s1.replace("{available}", product!!.availablefitnessClasses.toString())
        textViewSubDetail.text = s2
        // endAt is shown as received, without the date reformatting that PaymentActivity uses.
        textViewDate.text = product!!.endAt

        card_form.cardRequired(true)
            .expirationRequired(true)
            .cvvRequired(true)
            .maskCvv(true)
            .cardholderName(CardForm.FIELD_REQUIRED)
            .maskCardNumber(true)
            .setup(this)



        buttonPayment.setOnClickListener {
            ConstraintLayoutCardForm.visibility = View.VISIBLE
            ConstraintLayoutDetail.visibility = View.GONE
            textViewTitle.text = getString(R.string.title_payment_2)
        }

        // An invalid form does nothing here, and no token is requested.
        buttonRequestPayment.setOnClickListener {
            if (card_form.isValid) {
                conectaToken()
            }
        }

        // The build's application id decides whether both buttons get white text.
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.rebellion" || BuildConfig.APPLICATION_ID == "com.taltenex.atom.rider" || BuildConfig.APPLICATION_ID == "com.taltenex.atom.sevencycle") {
            buttonPayment.setTextColor(Color.WHITE)
            buttonRequestPayment.setTextColor(Color.WHITE)
        }
    }

    fun conectaToken() {
        // The button stays disabled until an exception in the listener or showErrorPayment enables
        // it again.
        buttonRequestPayment.isEnabled = false
        Conekta.setPublicKey(ConektaConfig().getKey())
        Conekta.collectDevice(activity)
        val card = Card(card_form.cardholderName, card_form.cardNumber, card_form.cvv, card_form.expirationMonth, card_form.expirationYear)
        val token = Token(activity)
        token.onCreateTokenListener { data ->
            try {
                // conceptCd is passed in the payment_type slot of generatePayment. A null record
                // id is sent as the text "null".
                presenter?.generatePayment(product?.id.toString(), product?.conceptCd, data.optString("id"))

            } catch (e: java.lang.Exception) {
                buttonRequestPayment.isEnabled = true
                showMessage(e.message)
            }
        }
        token.create(card)
    }

    override fun showErrorPayment(message: String) {
        buttonRequestPayment.isEnabled = true
        val dialog = ErrorPaymentDialog(this, message)
        dialog.show()
    }

    override fun showSuccesPayment() {
        val card = "**** **** **** " + card_form.cardNumber.takeLast(4)
        // The success dialog reports the inscription amount, the same value shown as the total.
        val dialog = SuccesPaymentDialog(this, this, card, product?.membership!!.inscription)
        dialog.show()
    }

    override fun showInvalidSession() {

    }

    override fun showProgress() {
        progress?.show()
    }

    override fun hideProgress() {
        progress?.dismiss()
    }

    override fun showMessage(message: String?) {
        // The snackbar is anchored on the root layout, and message!! requires a non-null message.
        activity.payment_main.showSnackMessage(message!!)
    }

    override fun onAccept() {
        // Returns RESULT_OK with an empty Intent so the caller knows the membership was paid.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
