/*
 * Shows a full-screen offer of a monthly and a yearly subscription plan, fills in their store
 * prices, and starts the purchase for the chosen plan. onCreate inflates the layout, chooses the
 * new or old plan list from a stored UI setting, marks yearly as selected, loads prices, then
 * attaches the click handlers and the purchase listener. The binding must exist before any of
 * these steps, and the fonts must be loaded before getPriceSubs, which uses them through
 * setUpViewDescriptionPrice. optionSelectPayment holds the chosen product id and is read both when
 * buying and when the purchase listener reports success. App-open resume ads are disabled in show
 * and enabled again in dismiss.
 */
package com.dordezo.pdfreader.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.applovin.AppOpenMax;
import com.ads.control.billing.AppPurchase;
import com.ads.control.billing.PurchaseResult;
import com.ads.control.funtion.PurchaseListener;
import com.dordezo.pdfreader.App;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.databinding.DialogSubscriptionNewBinding;
import com.dordezo.pdfreader.remoteconfig.RemoteUiConfiguration;
import com.dordezo.pdfreader.utils.AppUtils;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.utils.LanguageUtils;
import com.dordezo.pdfreader.utils.SharePreferenceUtils;
import com.dordezo.pdfreader.utils.Utils;
import com.dordezo.pdfreader.view.activity.MainV1Activity;
import com.dordezo.pdfreader.view.custom.CustomTypefaceSpan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DialogSubscription extends Dialog {

    private final String TAG = "DialogSubscription";
    private final Activity activity;
    /**
     * Product id of the highlighted plan. It starts as the yearly id, which matches the
     * setUpViewSelectOptionSubs(true) call in onCreate.
     */
    private String optionSelectPayment = "xlsx.yearly.ver1.freetrial";
    private boolean selectTrial = false;
    private DialogSubscriptionNewBinding binding;
    /**
     * Only the buy button sets this, just before it calls buySubscribe. The purchase listener
     * reports it to analytics.
     */
    private String idSelect = "";
    private String priceSubsMonthly;
    private String priceSubsYearly;
    /**
     * Average monthly value of the yearly price, computed in getPriceSubs and formatted in
     * setUpViewDescriptionPrice.
     */
    double priceSubsYear;
    private String currency;
    /**
     * Set once the back-press popup has been shown, so a yearly purchase made after that is logged
     * under a separate popup event.
     */
    private boolean isShowPopupSub = false;
    /**
     * Built on the first call to showDialog and reused by every later call.
     */
    private Dialog dialogWarningBuySub;
    private Typeface fontRegular;
    private Typeface fontMedium;
    private final int typeScreenCallSub;

    /**
     * The activity is kept for starting intents, loading fonts and locale, and launching
     * purchases.
     */
    public DialogSubscription(Activity activity, int typeScreenCallSub) {
        super(activity, R.style.DialogSub);
        this.activity = activity;
        this.typeScreenCallSub = typeScreenCallSub;
    }

    /**
     * Reset Language
     */
    private void setLanguage() {
        String lang = SharePreferenceUtils.getLanguage(getContext());
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getContext().getResources().updateConfiguration(config, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LanguageUtils.loadLocale(activity);
        super.onCreate(savedInstanceState);
        binding = DialogSubscriptionNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        LanguageUtils.loadLocale(activity);
        if (getWindow() != null) {
            AppUtils.INSTANCE.setFullScreen(getWindow(), activity);
        }
        // setUpViewDescriptionPrice needs these fonts and runs from getPriceSubs, so they are
        // loaded first.
        fontRegular = ResourcesCompat.getFont(activity, R.font.roboto_regular);
        fontMedium = ResourcesCompat.getFont(activity, R.font.roboto_medium);
        binding.txtPriceSubsMonth.setGradientYellow(false);
        binding.txtPriceSubsYear.setGradientYellow(false);
        initView();
        // Highlights yearly because optionSelectPayment starts as the yearly id; the highlight and
        // the stored id must stay in agreement.
        setUpViewSelectOptionSubs(true);
        getPriceSubs();
        eventView();
        listenPurchaseAction();
    }

    private void initView(){
        // A stored value of "new" shows the new plan list, and any other value shows the old one.
        // getPriceSubs checks the same value to choose rich or plain price text.
        if (SharePreferenceUtils.getShowSubUI(activity).equals("new")){
            binding.flListSubNew.setVisibility(View.VISIBLE);
            binding.llListSubOld.setVisibility(View.GONE);
        } else {
            binding.flListSubNew.setVisibility(View.GONE);
            binding.llListSubOld.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again every time the window gains or loses focus.
        AppUtils.INSTANCE.hideNavigationBar(getWindow());
    }

    @Override
    public void onBackPressed() {
        boolean ownPro = false;
        // getProductId returns a collection (buySubscribe passes it to addAll), so contains tests
        // whether the yearly id is among that subscription's products.
        for (PurchaseResult result : AppPurchase.getInstance().getOwnerIdSubs()) {
            ownPro = result.getProductId().contains("xlsx.yearly.ver1.freetrial");
        }
        // When the stored setting allows the popup and the yearly product isn't found, back shows
        // a popup offering yearly at its introductory price instead of closing. Otherwise the
        // dialog closes.
        if (SharePreferenceUtils.getShowPopupSub(activity) && !ownPro) {
            FirebaseAnalyticsUtils.INSTANCE.eventTracking("popup_sub_view");
            SubDialog subDialog = new SubDialog(
                    AppPurchase.getInstance().getIntroductorySubPrice("xlsx.yearly.ver1.freetrial"),
                    activity,
                    () -> {
                        App.getInstance().isShowSubDialogOpenApp = false;
                        App.getInstance().isShowAds.postValue(true);
                        dismiss();
                        return null;
                    },
                    () -> {
                        // Accepting the popup buys the yearly plan directly, whatever plan is
                        // highlighted.
                        buySubscribe("xlsx.yearly.ver1.freetrial");
                        return null;
                    });
            subDialog.show();
            isShowPopupSub = true;
        } else {
            dismiss();
        }

    }

    /**
     * Event on view
     */
    private void eventView() {
        // The close button goes through onBackPressed so it gets the same popup logic.
        binding.imgClose.setOnClickListener(v -> onBackPressed());

        binding.llSubsMonth.setOnClickListener(v -> {
            FirebaseAnalyticsUtils.INSTANCE.eventTracking("sub_scr_click_monthly");
            // Each plan row updates the stored id, the row highlight, and the description text, in
            // that order.
            optionSelectPayment = "xlsx.monthly.ver1.freetrial";
            setUpViewSelectOptionSubs(false);
            setUpViewDescriptionPrice();
        });
        binding.llSubsYear.setOnClickListener(v -> {
            FirebaseAnalyticsUtils.INSTANCE.eventTracking("sub_scr_click_yearly");
            optionSelectPayment = "xlsx.yearly.ver1.freetrial";
            setUpViewSelectOptionSubs(true);
            setUpViewDescriptionPrice();
        });

        binding.txtSubscription.setOnClickListener(v -> {
            // Opens the store's subscription management page in whatever app handles the view
            // intent.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
            activity.startActivity(browserIntent);
        });
        binding.txtSubscriptionNow.setOnClickListener(v -> {
            if (selectTrial) {
                if (optionSelectPayment.equals("xlsx.yearly.ver1.freetrial")) {
                    idSelect = "xlsx.yearly.ver1.freetrial";
                } else {
                    idSelect = "xlsx.monthly.ver1.freetrial";
                }
            } else {
                idSelect = optionSelectPayment;
            }
            buySubscribe(idSelect);
        });
        binding.txtTermOfService.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAdResumeByClickAction();
            AppOpenMax.getInstance().disableAdResumeByClickAction();

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/terms"));
            activity.startActivity(browserIntent);
        });
        binding.txtPrivacy.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAdResumeByClickAction();
            AppOpenMax.getInstance().disableAdResumeByClickAction();

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/privacy"));
            activity.startActivity(browserIntent);
        });
    }


    private void buySubscribe(String id) {
        // An empty price string from the store lookup counts as an error: a toast is shown and no
        // billing flow starts.
        String priceSub = AppPurchase.getInstance().getPriceSub(id);
        if (priceSub.isEmpty()) {
            Toast.makeText(getContext(), R.string.unknown_error_occurred, Toast.LENGTH_SHORT).show();
            return;
        }

        // Collects the product ids of every owned subscription into one list.
        List<String> idPurchased = new ArrayList<>();
        for (PurchaseResult result : AppPurchase.getInstance().getOwnerIdSubs()) {
            idPurchased.addAll(result.getProductId());
        }

        // With no owned subscriptions the purchase starts at once. If yearly is owned, a warning
        // is shown instead of any purchase. If monthly is owned, buying monthly again shows a
        // warning, and any other id goes on to subscribe.
        if (idPurchased.size() > 0) {
            if (idPurchased.contains("xlsx.yearly.ver1.freetrial") || idPurchased.contains("xlsx.yearly.ver1.freetrial")) {
                showDialog(activity.getString(R.string.warning_continue_buy_sub_year));
            } else if (idPurchased.contains("xlsx.monthly.ver1.freetrial") || idPurchased.contains("xlsx.monthly.ver1.freetrial")) {
                if (id.equals("xlsx.monthly.ver1.freetrial") || id.equals("xlsx.monthly.ver1.freetrial")) {
                    showDialog(activity.getString(R.string.warning_continue_buy_sub_month));
                } else {
                    // The boolean from subscribe is only logged, not acted on.
                    boolean b = AppPurchase.getInstance().subscribe(activity, id);
                    Log.d(TAG, "buySubscribe: " + b);
                }
            }

        } else {
            boolean b = AppPurchase.getInstance().subscribe(activity, id);
            Log.d(TAG, "buySubscribe: " + b);
        }
    }


    private void showDialog(String message) {
        // The first call sets the layout, a transparent background, 50% dim and 90% of the screen
        // width (a 1080 px screen gives 972 px). Every call then sets the message and binds OK
        // before showing.
        if (dialogWarningBuySub == null) {
            dialogWarningBuySub = new Dialog(activity);
            dialogWarningBuySub.setContentView(R.layout.dialog_warning_buy_sub);

            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
            dialogWarningBuySub.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogWarningBuySub.getWindow().setDimAmount(0.5f);
            dialogWarningBuySub.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            Utils.hideSystemNavigationBar(activity, dialogWarningBuySub.getWindow());

            dialogWarningBuySub.setCancelable(true);
        }
        TextView tvContentWarningBuySub = dialogWarningBuySub.findViewById(R.id.tvContentWarningBuySub);
        TextView tvOK = dialogWarningBuySub.findViewById(R.id.tvOK);

        tvContentWarningBuySub.setText(message);
        tvOK.setOnClickListener(v -> dialogWarningBuySub.dismiss());
        dialogWarningBuySub.show();
    }


    private void setUpViewDescriptionPrice() {
        // Builds texts such as "price/month" and "price/year (avg currency/month)". DecimalFormat
        // "###,###,###.##" rounds to two decimals and drops trailing zeros: 2.0 gives "2" and
        // 1234.567 gives "1,234.57". With currency "$", the average part becomes "2$/month)".
        String priceMonthTotal = String.format("%s/%s", priceSubsMonthly, getContext().getString(R.string.month));
        String valueConvert = new DecimalFormat("###,###,###.##").format(priceSubsYear);
        String priceOneYear = String.format("%s/%s (%s", priceSubsYearly, getContext().getString(R.string.year), valueConvert + currency + "/" + getContext().getString(R.string.month) + ")");

        String trialDescription = getContext().getString(R.string._3_day_free_then);
        if (selectTrial) {
            String priceWithTrial = String.format("%s %s", trialDescription, priceOneYear);
            if (optionSelectPayment.equals("xlsx.monthly.ver1.freetrial")) {
                priceWithTrial = String.format("%s %s", trialDescription, priceMonthTotal);
            }
            SpannableString spannable = new SpannableString(priceWithTrial);
            // Regular font covers the trial text. Medium font starts one character after it,
            // skipping the joining space from the "%s %s" format, and runs to the end.
            spannable.setSpan(new CustomTypefaceSpan("", fontRegular), 0, trialDescription.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("", fontMedium), trialDescription.length() + 1, priceWithTrial.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        } else {
            SpannableString spannable = new SpannableString(priceOneYear);
            if (optionSelectPayment.equals("xlsx.monthly.ver1.freetrial")) {
                spannable = new SpannableString(priceMonthTotal);
            }
            spannable.setSpan(new CustomTypefaceSpan("", fontMedium), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Get price sub the first time shown
     */

    private void getPriceSubs() {
        // Both prices are taken as ready-formatted strings; the yearly average is worked out
        // separately from the numeric yearly price.
        priceSubsMonthly = AppPurchase.getInstance().getPriceSub("xlsx.monthly.ver1.freetrial");
        priceSubsYearly = AppPurchase.getInstance().getPriceSub("xlsx.yearly.ver1.freetrial");

        //tinh gia trung binh 1 thang
        double priceYear = AppPurchase.getInstance().getPriceWithoutCurrency("xlsx.yearly.ver1.freetrial", 2);
        // Worked example: priceYear 24,000,000 / 12 = 2,000,000, then / 1e6 = 2.0.
        priceSubsYear = (priceYear / 12) / 1e6;

        //get giá trị đơn vị tiền tệ của người dùng
        currency = AppPurchase.getInstance().getCurrency("xlsx.yearly.ver1.freetrial", 2);

        if (SharePreferenceUtils.getShowSubUI(activity).equals("new")){
            // In the new UI the amount and slash are shown at 16 dp and the unit word at 12 dp,
            // for example a large "4.99/" followed by a small "month".
            AbsoluteSizeSpan boldSpan = new AbsoluteSizeSpan(16, true); // Larger
            AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(12, true); // Smaller

            // Create the first SpannableStringBuilder for the monthly price
            SpannableStringBuilder obj = new SpannableStringBuilder();
            obj.append(priceSubsMonthly+"/", boldSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            obj.append(getContext().getString(R.string.month), smallSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Create the second SpannableStringBuilder for the yearly price
            SpannableStringBuilder obj2 = new SpannableStringBuilder();
            obj2.append(priceSubsYearly+"/", boldSpan, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            obj2.append(getContext().getString(R.string.year), smallSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Set the spannable text to the TextViews
            binding.txtPriceSubsMonth.setText(obj);
            binding.txtPriceSubsYear.setText(obj2);

        } else {
            // The old UI shows the same "price/unit" text without size spans.
            binding.txtPriceSubsMonth.setText(String.format("%s/%s", priceSubsMonthly, getContext().getString(R.string.month)));
            binding.txtPriceSubsYear.setText(String.format("%s/%s", priceSubsYearly, getContext().getString(R.string.year)));
        }
        // Runs last because it reads all four price fields set above.
        setUpViewDescriptionPrice();
    }

    /**
     * Swaps the background and check icon between the two plan rows. true marks yearly as selected
     * and monthly as unselected; false does the reverse.
     */
    private void setUpViewSelectOptionSubs(boolean isYear) {
        if (isYear) {
            binding.llSubsMonth.setBackgroundResource(R.drawable.bg_sub_unselect);
            binding.imgSelectSubsMonth.setImageResource(R.drawable.ic_unselect_subs);
            binding.llSubsYear.setBackgroundResource(R.drawable.bg_sub_selected);
            binding.imgSelectSubsYear.setImageResource(R.drawable.ic_select_subs_new);
        } else {
            binding.llSubsMonth.setBackgroundResource(R.drawable.bg_sub_selected);
            binding.imgSelectSubsMonth.setImageResource(R.drawable.ic_select_subs_new);
            binding.llSubsYear.setBackgroundResource(R.drawable.bg_sub_unselect);
            binding.imgSelectSubsYear.setImageResource(R.drawable.ic_unselect_subs);
        }
    }

    private void listenPurchaseAction() {
        // Registers the handler on the shared AppPurchase instance. The handler reads this
        // dialog's optionSelectPayment, idSelect and isShowPopupSub when a purchase completes.
        AppPurchase.getInstance().setPurchaseListener(new PurchaseListener() {
            @Override
            public void onProductPurchased(String productId, String transactionDetails) {

                if (productId.equals("xlsx.yearly.ver1.freetrial")) {
                    if (isShowPopupSub) {
                        FirebaseAnalyticsUtils.INSTANCE.eventTracking("buy_year_success_pop_up");
                    }
                }

                FirebaseAnalyticsUtils.INSTANCE.eventBuySub(idSelect);
                // After a purchase, MainV1Activity starts in a fresh task; NEW_TASK together with
                // CLEAR_TASK removes the existing activities. The host activity is then finished.
                Intent mainIntent = new Intent(activity, MainV1Activity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(mainIntent);
                activity.finish();

                // The success event is chosen from optionSelectPayment, the highlighted plan, not
                // from productId.
                switch (optionSelectPayment) {
                    case "xlsx.monthly.ver1.freetrial":
                        FirebaseAnalyticsUtils.INSTANCE.eventTracking("sub_scr_monthly_success");
                        break;

                    case "xlsx.yearly.ver1.freetrial":
                        FirebaseAnalyticsUtils.INSTANCE.eventTracking("sub_scr_yearly_success");
                        break;
                }
            }

            @Override
            public void displayErrorMessage(String message) {

            }

            @Override
            public void onUserCancelBilling() {

            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Resume ads stay disabled on both ad managers until dismiss enables them again.
        AppOpenManager.getInstance().disableAppResume();
        AppOpenMax.getInstance().disableAppResume();
        FirebaseAnalyticsUtils.INSTANCE.eventTracking("sub_view");
        // Unless remote config allows the navigation bar, it is hidden. On API 30 and above this
        // uses the insets controller, and a swipe briefly reveals the bars. Below API 30 it uses
        // the immersive-sticky flags.
        if (!RemoteUiConfiguration.getInstance().getCanShowNavigationBar()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11 and above - Use the WindowInsetsController
                final WindowInsetsControllerCompat controller =
                        ViewCompat.getWindowInsetsController(getWindow().getDecorView());
                if (controller != null) {
                    controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    controller.hide(WindowInsetsCompat.Type.navigationBars());
                    if (getWindow().getDecorView().getRootWindowInsets() != null) {
                        getWindow().getDecorView().getRootWindowInsets().getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars());
                    }
                    getWindow().setDecorFitsSystemWindows(true);
                }
            } else {
                // Android 10 and below - Use the older View API
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
            }
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        AppOpenManager.getInstance().enableAppResume();
        AppOpenMax.getInstance().enableAppResume();
    }
}
