/*
 * Chooses the binding object for a layout that has just been inflated. It takes the layout id and
 * the root view, and builds the matching binding class over that view. Two ids can each give two
 * binding types, so the result's type depends on the view as well as the id. Callers get null back
 * for any id without a case.
 */
package android.databinding;

import android.view.View;

import com.privanex.fairquotesstatus.databinding.*;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

/**
 * Maps each layout to the binding class that was written for it. The layout-v21 variants of the
 * quote card and today's quote carry the LikeButton; the root tag says which variant was inflated.
 */
class DataBinderMapper {

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // String.valueOf turns a missing tag into the text "null", so a root without a tag takes
        // the non-v21 branch instead of throwing. Any tag not beginning with "layout-v21/" takes
        // that branch too.
        boolean v21 = String.valueOf(view.getTag()).startsWith("layout-v21/");
        switch (layoutId) {
            case R.layout.activity_main:
                return new NavigationDrawerBindingImpl(bindingComponent, view);
            case R.layout.app_bar_layout:
                return new HomeBinding(bindingComponent, view);
            case R.layout.toolbar_layout:
                return new ToolbarBindingImpl(bindingComponent, view);
            case R.layout.activity_contact_us:
                return new ContactFormBindingImpl(bindingComponent, view);
            case R.layout.activity_faqs:
                return new FaqListBindingImpl(bindingComponent, view);
            case R.layout.activity_app_feedback:
                return new FeedbackBindingImpl(bindingComponent, view);
            case R.layout.activity_new_app:
                return new InstallCardBindingImpl(bindingComponent, view);
            case R.layout.activity_premium_features:
                return new InAppBinding(bindingComponent, view);
            case R.layout.activity_liked_quotes:
                return new QuotesListBindingImpl(bindingComponent, view);
            case R.layout.activity_quotes_list:
                return new QuotesListBinding3(bindingComponent, view);
            case R.layout.activity_todays_quote:
                // Both results share the id R.layout.activity_todays_quote, so only the tag
                // decides. A v21 root always gets QuoteItemLikeBinding and every other root gets
                // QuoteItemBinding.
                return v21 ? new QuoteItemLikeBinding(bindingComponent, view) : new QuoteItemBinding(bindingComponent, view);
            case R.layout.row_layout_quotes:
                // The card rows follow the same rule. A v21-tagged root gets
                // QuoteCardLikeBindingImpl, and any other root gets QuoteCardNativeAdBindingImpl,
                // whose likeButton then differs.
                return v21 ? new QuoteCardLikeBindingImpl(bindingComponent, view) : new QuoteCardNativeAdBindingImpl(bindingComponent, view);
            case R.layout.fragment_quotes:
                return new QuotesListBinding(bindingComponent, view);
            case R.layout.fragment_categories:
                return new SearchCategoriesBinding(bindingComponent, view);
            case R.layout.row_layout_categories:
                return new CategoryItemViewBinding(bindingComponent, view);
            case R.layout.row_layout_faq:
                return new FaqItemViewBinding(bindingComponent, view);
            case R.layout.dialog_layout_exit_app:
                return new YesNoAdDialogBinding(bindingComponent, view);
            case R.layout.dialog_in_app_remove_ads:
                return new InAppDialogBinding2(bindingComponent, view);
            case R.layout.dialog_in_app_remove_watermark:
                return new InAppPremiumDialogBinding(bindingComponent, view);
            case R.layout.dialog_in_app_combo_offer:
                return new InAppDialogBinding(bindingComponent, view);
            case R.layout.dialog_in_app_restore:
                return new RestoreDialogBinding(bindingComponent, view);
            case R.layout.dialog_success_in_app:
                return new SuccessDialogBinding(bindingComponent, view);
            case R.layout.layout_native_ad:
                return new NativeAdViewBinding(bindingComponent, view);
        }
        // Reached for every layout id without a case above, including ids of layouts that have no
        // binding. Nothing is thrown here, so the caller must handle null.
        return null;
    }
}
