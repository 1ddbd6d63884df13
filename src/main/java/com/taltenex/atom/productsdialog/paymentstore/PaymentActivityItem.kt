/*
 * Checkout screen for a single store item. It shows the item from the "data" extra, then a card
 * form, turns the card into a Conekta token and hands that token to ProductPresenter in a
 * ProcessPaymentItem. The presenter answers through the ProductContract.View methods. Here the
 * payment outcome, message and progress callbacks act, and the membership, account and other
 * gateway callbacks are left empty. The pay button is disabled while a token and payment are in
 * flight, and errorPayment or showMessage turn it back on. Accepting the success dialog returns
 * RESULT_OK to the caller.
 */
package com.taltenex.atom.productsdialog.paymentstore

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.cardform.view.CardForm
import com.taltenex.atom.R
import com.taltenex.atom.databinding.ActivityPaymentItemBinding
import com.taltenex.atom.model.account.Account
import com.taltenex.atom.model.account.ConectaResponse
import com.taltenex.atom.model.account.StripeResponse
import com.taltenex.atom.model.account.WebPayResponse
import com.taltenex.atom.model.product.PendingPayment
import com.taltenex.atom.model.product.ProcessPaymentItem
import com.taltenex.atom.model.productmembership.Memberships
import com.taltenex.atom.model.productsitem.ProductItem
import com.taltenex.atom.modulepayment.ErrorPaymentDialog
import com.taltenex.atom.modulepayment.SuccesPaymentDialog
import com.taltenex.atom.productsdialog.ProductContract
import com.taltenex.atom.productsdialog.ProductPresenter
import com.taltenex.atom.util.ConektaConfig
import com.taltenex.atom.util.FormatUtil
import com.taltenex.atom.util.showSnackMessage
import dmax.dialog.SpotsDialog
import io.conekta.conektasdk.Card
import io.conekta.conektasdk.Conekta
import io.conekta.conektasdk.Token

/**
 * Buys one product item of the store (extras "data" ProductItem, "account" Account): card form,
 * Conekta token, then products/process-payment.
 */
class PaymentActivityItem : AppCompatActivity(), SuccesPaymentDialog.OnAcceptListener, ProductContract.View {

    private lateinit var binding: ActivityPaymentItemBinding
    private lateinit var presenter: ProductPresenter
    private lateinit var product: ProductItem
    private var progress: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both !! require the caller to put a ProductItem under "data"; without it the screen
        // crashes as it opens.
        product = intent.extras!!.getParcelable("data")!!
        progress = SpotsDialog.Builder().setContext(this).build()
        presenter = ProductPresenter(this)

        binding.textViewName.text = product.name
        // Every "$" in the stock text is replaced with the count, e.g. a text "$ left" with stock
        // 3 becomes "3 left".
        binding.textViewStock.text = getString(R.string.stock_available).replace("$", product.stock.toString())
        // The card form's total copies this same text, so the detail and the form show one price.
        binding.textViewTotal.text = "$" + FormatUtil.twoDecimals(product.price)
        binding.formTotal.text = binding.textViewTotal.text
        binding.cardInputWidget.visibility = View.GONE
        // Number, expiry, CVV and holder name are all required, which is what cardForm.isValid
        // checks before a token is requested.
        binding.cardForm.cardRequired(true)
            .expirationRequired(true)
            .cvvRequired(true)
            .cardholderName(CardForm.FIELD_REQUIRED)
            .setup(this)

        // First step only: swaps the item detail for the card form and retitles the screen;
        // nothing is charged yet.
        binding.buttonPayment.setOnClickListener {
            binding.ConstraintLayoutCardForm.visibility = View.VISIBLE
            binding.ConstraintLayoutDetail.visibility = View.GONE
            binding.textViewTitle.text = getString(R.string.title_payment_2)
        }
        binding.buttonRequestPayment.setOnClickListener {
            // An invalid form does nothing here; CardForm itself marks the failing fields.
            if (binding.cardForm.isValid) {
                conectaToken()
            }
        }
    }

    private fun conectaToken() {
        // Disabled first so a second tap cannot start another token while this one runs.
        binding.buttonRequestPayment.isEnabled = false
        // The public key comes from the signed-in member's company, and it must be set before the
        // card is tokenized.
        Conekta.setPublicKey(ConektaConfig().key)
        Conekta.collectDevice(this)
        val card = Card(binding.cardForm.cardholderName, binding.cardForm.cardNumber, binding.cardForm.cvv,
            binding.cardForm.expirationMonth, binding.cardForm.expirationYear)
        val token = Token(this)
        // When Conekta answers, its "id" field becomes the payment token, and productId ties the
        // charge to this item.
        token.onCreateTokenListener { data ->
            presenter.postPayment(ProcessPaymentItem().apply {
                productId = product.id
                paymentSource = "movil"
                this.token = data.optString("id")
            })
        }
        token.create(card)
    }

    override fun successPayment() {
        // Only the last four digits are shown, e.g. 4242424242424242 gives "**** **** **** 4242",
        // next to the same two-decimal price as the detail.
        SuccesPaymentDialog(this, this, "**** **** **** " + binding.cardForm.cardNumber.takeLast(4),
            FormatUtil.twoDecimals(product.price)).show()
    }

    override fun errorPayment(message: String) {
        binding.buttonRequestPayment.isEnabled = true
        ErrorPaymentDialog(this, message).show()
    }

    override fun showMessage(message: String?) {
        binding.buttonRequestPayment.isEnabled = true
        binding.paymentMain.showSnackMessage(message ?: "Error")
    }

    override fun showProgress() {
        progress?.show()
    }

    override fun hideProgress() {
        progress?.dismiss()
    }

    /**
     * Runs when the success dialog is accepted: it reports RESULT_OK to the opener and closes the
     * screen.
     */
    override fun onAccept() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Left empty like the callbacks below; this screen reacts only to payment outcome, message and
     * progress.
     */
    override fun showInvalidSession() {}

    override fun loadData(pendingData: List<PendingPayment>) {}

    override fun loadMemberships(memberships: List<Memberships>) {}

    override fun loadProductItems(products: List<ProductItem>) {}

    override fun requestAccount(account: Account) {}

    override fun webPay(webPayResponse: WebPayResponse) {}

    override fun stripe(stripeResponse: StripeResponse) {}

    override fun conekta(conektaResponse: ConectaResponse) {}

    override fun successMemberships() {}

    override fun errorMemberships(message: String) {}

    override fun errorStripe(message: String) {}
}
