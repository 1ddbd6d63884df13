/*
 * Shows a checkout screen for one membership or debt item that arrives in the launching Intent
 * with the account, and takes payment through the provider named in the company config. onCreate
 * discounts the price, fills in the labels and, for Stripe, asks the presenter for a payment
 * session. The session id later arrives in stripe() and is stored as the client secret that the
 * request button uses to confirm the card. For any other provider, the request button tokenizes
 * the CardForm card in conectaToken() and posts an inscription. Presenter callbacks report
 * progress, errors and success, and accepting the success dialog closes the screen with RESULT_OK.
 */
package com.taltenex.atom.productsdialog.paymentstore

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.braintreepayments.cardform.view.CardForm
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.CardInputWidget
import com.taltenex.atom.BuildConfig
import com.taltenex.atom.R
import com.taltenex.atom.model.account.Account
import com.taltenex.atom.model.account.ConectaResponse
import com.taltenex.atom.model.account.StripeResponse
import com.taltenex.atom.model.account.WebPayResponse
import com.taltenex.atom.model.product.PendingPayment
import com.taltenex.atom.model.product.WebPay
import com.taltenex.atom.model.productmembership.Memberships
import com.taltenex.atom.model.productmembership.ProcessPayment
import com.taltenex.atom.model.productmembership.Promotion
import com.taltenex.atom.model.productsitem.ProductItem
import com.taltenex.atom.modulepayment.ErrorPaymentDialog
import com.taltenex.atom.modulepayment.SuccesPaymentDialog
import com.taltenex.atom.productsdialog.ProductContract
import com.taltenex.atom.productsdialog.ProductPresenter
import com.taltenex.atom.productsdialog.WebPayDialog
import com.taltenex.atom.util.ConektaConfig
import com.taltenex.atom.util.ConektaHelper
import com.taltenex.atom.util.FormatUtil
import com.taltenex.atom.util.Settings
import com.taltenex.atom.util.showSnackMessage
import com.taltenex.atom.util.toMoneyFloat
import dmax.dialog.SpotsDialog
import io.conekta.conektasdk.Card
import io.conekta.conektasdk.Conekta
import io.conekta.conektasdk.Token
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class PaymentActivityStore : AppCompatActivity(), SuccesPaymentDialog.OnAcceptListener,
  ProductContract.View {

  /**
   * Alias used where the Token and WebPayDialog constructors need the activity from inside
   * lambdas.
   */
  private val activity = this@PaymentActivityStore
  /**
   * Built in onCreate, so it is null only before then; showProgress and hideProgress check for
   * that.
   */
  private var progress: AlertDialog? = null
  private lateinit var presenter: ProductPresenter
  private lateinit var product: Memberships
  private lateinit var account: Account
  /**
   * Drops trailing zeros and keeps at most two decimals, so 150.0 prints as "150" and 150.5 prints
   * as "150.5".
   */
  private val format = DecimalFormat("0.##")
  /**
   * Starts true and becomes false only when onCreate finds the provider is "stripe"; it decides
   * which subscription config is checked first.
   */
  private  var isConekta = true
  /**
   * Assigned only when the product has a promotion with a discount; reading it in any other case
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var promotion: Promotion
  /**
   * Assigned only in the Stripe branch of the request button; onActivityResult reads it, so it
   * depends on that branch having run first.
   */
  private lateinit var stripe: Stripe
  /**
   * Filled by stripe() from the session id; the Stripe confirm step needs it before it can build
   * confirm params.
   */
  private lateinit var paymentIntentClientSecret: String
  /**
   * Stays empty unless a subscription config matches below; the subscription button opens whatever
   * value it holds.
   */
  var urlExternal: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_payment_store)

    // Both extras are required, and a missing one throws at once through the non-null assertions.
    product = intent.extras!!.getParcelable("data")!!
    account = intent.extras!!.getParcelable("account")!!
    progress = SpotsDialog.Builder().setContext(this).build()
    presenter = ProductPresenter(this)

    findViewById<TextView>(R.id.textViewStudio).text = account.companyName
    findViewById<TextView>(R.id.textViewName).text = product.description


    // The discount text is built before the price changes, so it shows the original price. After
    // that, creditCardPrice is overwritten, so every later total and dialog uses the discounted
    // value. For example, a price of 200 with a 15% discount gives 200 - 200*15/100 = 170.
    if (product.promotion != null && product.promotion!!.discount != null) {
      promotion = product.promotion!!
      findViewById<TextView>(R.id.textDiscount).text =
        "${product.creditCardPrice.toMoneyFloat(account)} + ${promotion.discount}% ${getString(R.string.from_discount)}"
      product.creditCardPrice = product.creditCardPrice - (product.creditCardPrice * promotion.discount!! / 100)
    }

    // Only per-class plans show an access count; the "$" in the string is replaced by the number
    // of classes.
    if (product.scheduleTypeCd == "per_class") {
      findViewById<TextView>(R.id.textViewAccess).text =
        getString(R.string.access_to).replace("$", product.totalFitnessClasses.toString())
    }

    // Formats the price with the device language and the company's country code, so language "es"
    // with country "MX" gives an es_MX currency format. If any step throws, the fallback is a "$"
    // prefix with two decimals.
    try {
      val currentLocale = Locale.getDefault()
      val language = currentLocale.language
      val country = account.company.config.countryCodeLocale
      val loc = Locale(language, country)
      val money = NumberFormat.getCurrencyInstance(loc)
      val moneyString: String = money.format(product.creditCardPrice)
      findViewById<TextView>(R.id.textViewTotal).text = moneyString
      findViewById<TextView>(R.id.formTotal).text = moneyString
    } catch (e: Exception) {
      findViewById<TextView>(R.id.textViewTotal).text =
        "$" + FormatUtil.twoDecimals(product.creditCardPrice)
      findViewById<TextView>(R.id.formTotal).text =
        "$" + FormatUtil.twoDecimals(product.creditCardPrice)
    }

    // The expiry comes from the first membership option's duration. An empty option list or an
    // unparsable duration throws here, and the label keeps its layout text.
    try {
      findViewById<TextView>(R.id.textViewExpires).text =
        getString(R.string.expires_in).replace("$", getDays(product.membershipOptions[0].duration).toString())
    } catch (e: Exception) {

    }

    // For Stripe, the publishable key is registered here and read back when the Stripe client is
    // built. A debt is sent with resourceId 1 and the product id as paymentId, while a membership
    // uses the product id as resourceId. The reply arrives in stripe() or errorStripe().
    try {
      val paymentProvider = account.company.config.paymentProvider
      when (paymentProvider.lowercase()) {
        "stripe" -> {
          PaymentConfiguration.init(applicationContext, account.company.stripePublicKey)
          isConekta = false
          if (product.category == "debt") {
            val pay = WebPay().apply {
              paymentSource = "movil"
              resourceId = 1
              paymentType = "debt"
              paymentId = product.id
            }
            presenter.postStripe(pay)
          } else {
            val pay = WebPay().apply {
              paymentSource = "movil"
              resourceId = product.id
              paymentType = "membership"
            }
            presenter.postStripe(pay)
          }
        }
      }
    } catch (e: Exception) {
    }



    // All card fields are marked required, which is what isValid checks before tokenizing with
    // Conekta.
    findViewById<CardForm>(R.id.card_form)
      .cardRequired(true)
      .expirationRequired(true)
      .cvvRequired(true)
      .maskCvv(true)
      .cardholderName(CardForm.FIELD_REQUIRED)
      .maskCardNumber(true)
      .setup(this)

    findViewById<CardForm>(R.id.card_form).closeSoftKeyboard()


    if (account.company.config.paymentProvider.lowercase() ==  "conekta") {
      val pay = WebPay().apply {
        paymentSource = "movil"
        resourceId = product.id
        paymentType = "membership"
      }
    }

    // For one application id, the button posts a WebPay request whose reply opens webPay().
    // Otherwise, Stripe swaps the detail view for the card input widget, and any other provider
    // opens the external page. If reading the provider throws, the web view container is shown
    // instead.
    findViewById<android.widget.Button>(R.id.buttonPayment).setOnClickListener {
      if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.extremefit") {
        if (product.category == "debt") {
          val pay = WebPay().apply {
            paymentSource = "movil"
            resourceId = 1
            paymentType = "debt"
            paymentId = product.id
          }
          presenter.postWebPay(pay)
        } else {
          val pay = WebPay().apply {
            paymentSource = "movil"
            resourceId = product.id
            paymentType = "membership"
          }
          presenter.postWebPay(pay)

        }

      } else {
        try {
          when (account.company.config.paymentProvider.lowercase()) {
            "stripe" -> {
              findViewById<ConstraintLayout>(R.id.ConstraintLayoutCardForm).visibility = View.VISIBLE
              findViewById<ConstraintLayout>(R.id.ConstraintLayoutDetail).visibility = View.GONE
              findViewById<CardInputWidget>(R.id.cardInputWidget).visibility = View.VISIBLE
              findViewById<CardForm>(R.id.card_form).visibility = View.GONE
              findViewById<TextView>(R.id.textViewTitle)
                .text = getString(R.string.title_payment_2)
            }
            else -> {
              openConekta(payment = product.id.toString())
            }
          }
        } catch (e: Exception) {
          findViewById<ConstraintLayout>(R.id.ConstraintLayoutWebView).visibility = View.VISIBLE
          findViewById<ConstraintLayout>(R.id.ConstraintLayoutDetail).visibility = View.GONE
          findViewById<CardInputWidget>(R.id.cardInputWidget).visibility = View.GONE
          findViewById<TextView>(R.id.textViewTitle)
            .text = getString(R.string.title_payment_2)
        }
      }
    }

    // Text colour overrides are keyed by build application id; builds not listed keep the layout
    // colour.
    when (BuildConfig.APPLICATION_ID) {
      "com.taltenex.atom.dcompany",
      "com.taltenex.atom.rider",
      "com.taltenex.atom.rebellion",
      "com.taltenex.atom.sevencycle",
      "com.taltenex.atom.trilogia",
      "com.taltenex.atom.rolo" -> {
        findViewById<Button>(R.id.buttonRequestPayment).setTextColor(Color.WHITE)
        findViewById<Button>(R.id.buttonPayment).setTextColor(Color.WHITE)
      }
    }

    when (BuildConfig.APPLICATION_ID) {
      "com.taltenex.atom.levelup",
      "com.taltenex.atom.womansfit",
      "com.taltenex.atom.bestronger",
      "com.taltenex.atom.radstudio" -> {
        findViewById<Button>(R.id.buttonRequestPayment).setTextColor(Color.BLACK)
        findViewById<Button>(R.id.buttonPayment).setTextColor(Color.BLACK)
      }
    }

    findViewById<TextView>(R.id.textViewSubDetail).visibility = View.GONE
    findViewById<TextView>(R.id.textView8).visibility = View.GONE
    findViewById<TextView>(R.id.textViewDate).visibility = View.GONE



    // For a debt, the access, expiry and date rows are hidden. The icon then depends on whether
    // the schedule type is "product".
    if (product.category == "debt") {
      findViewById<TextView>(R.id.textViewAccess).visibility = View.INVISIBLE
      findViewById<TextView>(R.id.textViewExpires).visibility = View.GONE
      findViewById<TextView>(R.id.textViewSubDetail).visibility = View.GONE
      findViewById<TextView>(R.id.textView8).visibility = View.GONE
      findViewById<TextView>(R.id.textViewDate).visibility = View.INVISIBLE
      findViewById<TextView>(R.id.textViewTitle)
        .text = getString(R.string.title_payment_2)

      findViewById<TextView>(R.id.textViewName).text = product.description


      if (product.scheduleTypeCd != "product") {
        findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_class_buy)
      } else {
        findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_product_buy)
      }



    }

    // Sends the card to whichever provider the company config names.
    findViewById<android.widget.Button>(R.id.buttonRequestPayment).setOnClickListener {
      try {
        // Once a request is sent, the button stays disabled until error(), showMessage() or
        // errorMemberships() re-enables it.
        findViewById<Button>(R.id.buttonRequestPayment).isEnabled = false

        when (account.company.config.paymentProvider.lowercase()) {
          "stripe" -> {

            // The widget returns null params while its card input is incomplete or invalid; in
            // that case the button is simply re-enabled.
            val params = findViewById<CardInputWidget>(R.id.cardInputWidget)
              .paymentMethodCreateParams
            if (params  != null) {
              val confirmParams = ConfirmPaymentIntentParams
                .createWithPaymentMethodCreateParams(params, paymentIntentClientSecret)

              // The client is built from the key registered in onCreate. confirmPayment then hands
              // control to the Stripe flow, whose result comes back through onActivityResult.
              stripe = Stripe(
                context = applicationContext, PaymentConfiguration.getInstance(
                  applicationContext
                ).publishableKey
              )
              stripe.confirmPayment(this, confirmParams)

            } else {
              findViewById<Button>(R.id.buttonRequestPayment).isEnabled = true
            }
          }
          else -> {
            // Conekta tokenization only starts when every required CardForm field is valid.
            // Otherwise the button is enabled again so the tap can be retried.
            if (findViewById<CardForm>(R.id.card_form).isValid) {
              conectaToken()
            } else {
              findViewById<Button>(R.id.buttonRequestPayment).isEnabled = true
            }
          }
        }

     } catch (e: Exception) {
       if (findViewById<CardForm>(R.id.card_form).isValid) {
         conectaToken()
       }
     }
    }




    // Shows the product's HTML body when it is non-empty; otherwise the view is removed from the
    // layout.
    if (product.body != null && !product.body!!.isEmpty()) {
      findViewById<WebView>(R.id.webViewBody)
        .loadDataWithBaseURL("", product.body, "text/html", "UTF-8", "")
      findViewById<WebView>(R.id.webViewBody)
        .setBackgroundColor(Color.parseColor("#F3F3F3"))
      findViewById<WebView>(R.id.webViewBody).visibility = View.VISIBLE
    } else {
      findViewById<WebView>(R.id.webViewBody).visibility = View.GONE
    }

    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    // The Conekta plan id is checked only while isConekta is true. If it is absent, the Stripe
    // price id is checked next. Either one shows the subscription button only for "subscription"
    // or "both" sales, with a URL such as webUrl/conekta/subs/42 for product 42.
    if (isConekta
      &&
      (product.publicProps?.conektaConfig?.planId != null)
      && (product.publicProps.conektaConfig.planId!!.isNotEmpty())
    ) {
      if (product.typeOfSale == "subscription"
        || product.typeOfSale == "both"
      ) {
        findViewById<Button>(R.id.buttonSubscription).visibility = View.VISIBLE
        urlExternal = "${account.company.config.webUrl.toString()}/conekta/subs/${product.id}"
        Log.d("urlExternal", urlExternal)
      }
    } else if (product.publicProps.stripeConfig?.priceId != null
      && product.publicProps.stripeConfig.priceId!!.isNotEmpty()) {
      if (product.typeOfSale == "subscription"
        || product.typeOfSale == "both"
      ) {
        findViewById<Button>(R.id.buttonSubscription).visibility = View.VISIBLE
        urlExternal = "${account.company.config.webUrl.toString()}/stripe/subs/${product.id}"
        Log.d("urlExternal", urlExternal)
      }
    }

    // Front-desk items hide both payment paths, overriding any visibility set above.
    if (product.typeOfSale == "frontDesk") {
      findViewById<Button>(R.id.buttonSubscription).visibility = View.GONE
      findViewById<android.widget.Button>(R.id.buttonPayment).visibility = View.GONE
    }

    findViewById<Button>(R.id.buttonSubscription).setOnClickListener {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlExternal)))
    }


  }

  /**
   * Handles only the Stripe confirm result. A Succeeded status shows the success dialog, and any
   * other status shows the last payment error message, or an empty string if there is none.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
      override fun onSuccess(result: PaymentIntentResult) {
        when (val status = result.intent.status) {
          StripeIntent.Status.Succeeded -> {
            success()
          } else -> {
          error(result.intent.lastPaymentError?.message ?: "")
          }
        }
      }
      override fun onError(e: Exception) {
        error(e.toString())
      }
    })
  }

  /**
   * No card digits are known on this path, so the masked number has no last four.
   */
  fun success() {
    SuccesPaymentDialog(
      this,
      this,
      "**** **** **** ",
      FormatUtil.twoDecimals(product.creditCardPrice)
    ).show()

  }

  /**
   * Re-enables the request button so the payment can be retried, then shows the message with a
   * fixed prefix.
   */
  fun error(error: String) {
    findViewById<Button>(R.id.buttonRequestPayment).isEnabled = true
    ErrorPaymentDialog(this, "Payment failed $error").show()
  }

  private fun openWeb(url: String) {
  }

  /**
   * Reads a "count.unit" duration and converts it to days, using 30-day months and 360-day years.
   * For example, "3.months" gives 90 and "1.year" gives 360. A bare "10" or a string with more
   * than two parts is treated as days, and an unknown unit returns the count unchanged. A
   * non-numeric count throws NumberFormatException.
   */
  private fun getDays(days: String): Int {
    val day = if (days.split('.').size == 2) (days.split('.')[0].toInt()) else (days.split('.')[0].toInt())
    val client = if (days.split('.').size == 2) days.split('.')[1] else "days"
    return when (client) {
      "days", "day" -> day
      "weeks", "week" -> day * 7
      "months", "month" -> day * 30
      "years", "year" -> day * 360
      else -> day
    }
  }

  /**
   * Disables the button, registers the key, builds a Conekta Card from the CardForm fields and
   * asks for a token. The listener turns the token id and account data into a ProcessPayment and
   * posts it; the reply arrives in successMemberships or errorMemberships.
   */
  fun conectaToken() {
    findViewById<Button>(R.id.buttonRequestPayment).isEnabled = false
    Conekta.setPublicKey(ConektaConfig().key)

    Conekta.collectDevice(activity)

    var card: Card = Card(
      findViewById<CardForm>(R.id.card_form).cardholderName,
      findViewById<CardForm>(R.id.card_form).cardNumber,
      findViewById<CardForm>(R.id.card_form).cvv,
      findViewById<CardForm>(R.id.card_form).expirationMonth,
      findViewById<CardForm>(R.id.card_form).expirationYear
    )

    val tokenCreated = Token(activity)
    // The listener is registered before create(card) so it is in place when the token response
    // arrives. Any exception inside it re-enables the button and shows the message.
    tokenCreated.onCreateTokenListener { token ->
      try {
        val pay = ProcessPayment().apply {
          company = account.company.permalink
          name = account.name
          email = account.email
          emailConfirmation = account.email
          password = "PLACEHOLDER_PASSWORD"
          passwordConfirmation = "PLACEHOLDER_PASSWORD"
          phone = account.phone ?: "5555555555"
          membershipId = product.id.toString()
          paymentSource = "movil"
          // optString returns an empty string if the response has no "id".
          this.token = token.optString("id")
        }
        presenter.postInscription(pay)
      } catch (e: Exception) {
        findViewById<Button>(R.id.buttonRequestPayment).isEnabled = true
        showMessage(e.message)
      }
    }

    tokenCreated.create(card)

  }

  override fun showProgress() {
    if (progress != null) {
      progress?.show()
    }
  }

  override fun hideProgress() {
    if (progress != null) {
      progress?.dismiss()
    }
  }

  override fun showInvalidSession() {

  }

  /**
   * Also re-enables the request button. A null message throws because of the non-null assertion.
   */
  override fun showMessage(message: String?) {
    findViewById<Button>(R.id.buttonRequestPayment).isEnabled = true
    findViewById<ConstraintLayout>(R.id.payment_main).showSnackMessage(message!!)
  }

  override fun errorPayment(message: String) {

  }

  override fun loadData(pendingData: List<PendingPayment>) {

  }

  override fun successPayment() {

  }

  override fun loadMemberships(memberships: List<Memberships>) {

  }

  override fun loadProductItems(products: List<ProductItem>) {

  }

  override fun requestAccount(account: Account) {

  }

  /**
   * Shows the last four digits typed into the CardForm and the price formatted by format.
   */
  override fun successMemberships() {
    SuccesPaymentDialog(
      this,
      this,
      "**** **** **** " + findViewById<CardForm>(R.id.card_form).cardNumber.takeLast(4),
      "${format.format(product.creditCardPrice)}"
    ).show()
  }

  override fun errorMemberships(message: String) {
    findViewById<Button>(R.id.buttonRequestPayment).isEnabled = true
    ErrorPaymentDialog(this, message).show()
  }

  /**
   * Without a Stripe session there is nothing to confirm, so the payment button stays disabled.
   */
  override fun errorStripe(message: String) {
    findViewById<ConstraintLayout>(R.id.payment_main).showSnackMessage(message)
    findViewById<Button>(R.id.buttonPayment).isEnabled = false
  }

  /**
   * The URL carries the current session token and the WebPay token. If building it throws, the
   * message is shown as a snackbar instead.
   */
  override fun webPay(webPayResponse: WebPayResponse) {
    try {
      val webUrl = "${account.company.config.webUrl.toString()}/payment?token_auth=${Settings.getCurrentToken()}&token_ws=${webPayResponse.webPayInfo.token}"
      WebPayDialog(activity, webUrl).show()
    } catch (e: Exception) {
      showMessage(e.toString())
    }
  }

  /**
   * Stores the session id as the client secret and only then enables the request button for the
   * Stripe confirm step.
   */
  override fun stripe(stripeResponse: StripeResponse) {
    findViewById<Button>(R.id.buttonRequestPayment).isEnabled = true
    paymentIntentClientSecret = stripeResponse.session.id
  }

  /**
   * Opens the external package page for the given id with the session token attached; any
   * exception leaves the screen unchanged.
   */
  private fun openConekta(payment: String) {
    try {
      val url = "${account.company.config.webUrl.toString()}/conekta/external/package/$payment?token_auth=${Settings.getCurrentToken()}"
      // the session token is left out of the log
      Log.d("openConekta", url.substringBefore("?token_auth="))
      WebPayDialog(activity, url, true).show()
    } catch (e: Exception) {
    }
  }

  /**
   * Enables JavaScript and storage on the pay view, then loads the HTML form that ConektaHelper
   * builds from the checkout id. A missing checkout or id throws because of the non-null
   * assertions.
   */
  override fun conekta(conektaResponse: ConectaResponse) {
    findViewById<WebView>(R.id.webViewPay).settings.domStorageEnabled = true
    findViewById<WebView>(R.id.webViewPay).settings.allowContentAccess = true
    findViewById<WebView>(R.id.webViewPay).settings.javaScriptCanOpenWindowsAutomatically = true
    findViewById<WebView>(R.id.webViewPay).settings.loadsImagesAutomatically = true
    findViewById<WebView>(R.id.webViewPay).settings.setAppCacheEnabled(true)
    findViewById<WebView>(R.id.webViewPay).settings.javaScriptEnabled = true
    findViewById<WebView>(R.id.webViewPay)
      .loadDataWithBaseURL("", ConektaHelper().form(conektaResponse.checkout!!.id!!), "text/html", "UTF-8", "")
    findViewById<WebView>(R.id.webViewPay).setBackgroundColor(Color.parseColor("#F3F3F3"))
  }

  /**
   * Called from the success dialog; it returns RESULT_OK to the caller and closes the screen.
   */
  override fun onAccept() {
      setResult(Activity.RESULT_OK, Intent())
      finish()
  }


}
