/*
 * Shows one pending product purchase and charges it to a card. onCreate reads a PendingPayment and
 * two flags from the launching intent, fills the detail views and sets up the card form.
 * buttonPayment swaps the detail panel for the card form. buttonRequestPayment, once the form is
 * valid, turns the card into a Conekta token, and the token listener passes the product id,
 * payment type and token id to PaymentPresenter. The presenter answers through the
 * PaymentContract.View methods, and accepting the success dialog returns RESULT_OK to the caller.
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
import com.taltenex.atom.model.product.PendingPayment
import com.taltenex.atom.util.ConektaConfig
import com.taltenex.atom.util.FormatUtil
import com.taltenex.atom.util.showSnackMessage
import dmax.dialog.SpotsDialog
import io.conekta.conektasdk.Card
import io.conekta.conektasdk.Conekta
import io.conekta.conektasdk.Token
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// Views of the layout, looked up by the names the synthetic import gave them.
private val android.app.Activity.buttonPayment get() = findViewById<android.widget.Button>(R.id.buttonPayment)
/**
 * Each of these getters runs findViewById on every access, so none of them works before
 * setContentView in onCreate.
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
private val android.app.Activity.txtExpire get() = findViewById<android.widget.TextView>(R.id.txtExpire)
private val android.app.Activity.formTotal get() = findViewById<android.widget.TextView>(R.id.formTotal)
private val android.app.Activity.txtDetail get() = findViewById<android.widget.TextView>(R.id.txtDetail)

class PaymentActivity : AppCompatActivity(), SuccesPaymentDialog.OnAcceptListener, PaymentContract.View {

    private var presenter: PaymentPresenter? = null
    private var product: PendingPayment? = null
    private var progress: AlertDialog? = null
    private val activity = this
    // When true, the screen opens straight on the card form instead of the detail panel.
    private var isPay = false
    // When true, both payment buttons are removed from the layout.
    private var showPay = false
    // The 'Z' is quoted, so it is matched as a literal letter, not as a zone offset; parsed times
    // are read as UTC.
    private val frmApi = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
    // Day as two digits, month without padding, year in four digits, in the device locale.
    private val frmUI = SimpleDateFormat("dd/M/yyyy", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)

        // extras!! throws if the activity is started without extras; a missing boolean is read as
        // false.
        product = intent.extras!!.getParcelable("data")
        isPay = intent.extras!!.getBoolean("isPay")
        showPay = intent.extras!!.getBoolean("showPay")
        if (showPay){
            buttonPayment.visibility = View.GONE
            buttonRequestPayment.visibility = View.GONE
        }

        // Runs the same three steps as the buttonPayment click handler, so the user skips the
        // detail panel.
        if (isPay) {
            ConstraintLayoutCardForm.visibility = View.VISIBLE
            ConstraintLayoutDetail.visibility = View.GONE
            textViewTitle.text = getString(R.string.title_payment_2)
        }

        progress = SpotsDialog.Builder().setContext(this).build()
        presenter = PaymentPresenter(this)
        // createdAt must match the frmApi pattern, or parse throws and onCreate fails.
        textViewDate.text = frmUI.format(frmApi.parse(product?.createdAt))
        textViewTotal.text = "$" + product?.total
        // textViewTotal shows total as it is, while formTotal goes through FormatUtil.twoDecimals;
        // total!! requires a non-null total.
        formTotal.text = "$" + FormatUtil.twoDecimals(product!!.total!!)

        // With no duration, the item is shown with quantity and price; with a duration, it is
        // shown with a class count and an expiry in days, and the sub-detail line is hidden.
        if (product?.duration == null) {
            textViewName.text = product?.description
            txtDetail.text = product?.name
            textViewSubDetail.text = "" + getString(R.string.text_quantity) + " " + product?.quantity + "\n" + getString(R.string.text_price) + " $" + product?.price

        } else {
            textViewName.text = product?.name
            // The "$" in the string resource is replaced by the class count; a null count becomes
            // the text "null".
            txtDetail.text = getString(R.string.access_to).replace(
                "$",
                product?.totalClasses.toString()
            )
            // The "$" placeholder gets the value of FormatUtil.getDays for the duration.
            txtExpire.text = getString(R.string.expires_in).replace(
                "$",
                FormatUtil.getDays(product!!.duration!!).toString()
            )
            textViewSubDetail.visibility = View.GONE
        }

        // The card number, expiry, CVV and holder name are all required, and card_form.isValid in
        // the request handler depends on them.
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

        buttonRequestPayment.setOnClickListener {
            if (card_form.isValid) {
                conectaToken()
            }
        }

        // The build's application id picks per-app styling, which here hides buttonPayment while
        // keeping its space.
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.extremefit"){
            buttonPayment.visibility = View.INVISIBLE
        }

        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.rebellion" || BuildConfig.APPLICATION_ID == "com.taltenex.atom.rider" || BuildConfig.APPLICATION_ID == "com.taltenex.atom.sevencycle") {
            buttonPayment.setTextColor(Color.WHITE)
            buttonRequestPayment.setTextColor(Color.WHITE)
        }
    }

    // The card details go to Conekta. The request to the presenter is made only from the token
    // listener, after the card has been tokenized.
    fun conectaToken() {
        // The button is disabled to block repeated taps. It is enabled again only by the catch
        // below or by showErrorPayment, and success leaves it disabled.
        buttonRequestPayment.isEnabled = false
        Conekta.setPublicKey(ConektaConfig().getKey())
        Conekta.collectDevice(activity)
        val card = Card(card_form.cardholderName, card_form.cardNumber, card_form.cvv, card_form.expirationMonth, card_form.expirationYear)
        val token = Token(activity)
        // The listener is set before token.create so that the result reaches it. optString gives
        // an empty string when the response has no "id".
        token.onCreateTokenListener { data ->
            try {
                presenter?.generatePayment(product?.id.toString(), product?.paymentType, data.optString("id"))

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
        // Masks all but the last four digits still held in the card form, for example "**** ****
        // **** 4242".
        val card = "**** **** **** " + card_form.cardNumber.takeLast(4)
        val dialog = SuccesPaymentDialog(this, this, card, product?.total)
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
        // Signals the caller that payment finished; the empty Intent carries no data.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

}
