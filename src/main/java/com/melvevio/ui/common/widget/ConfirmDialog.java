/*
 * Collects a prompt's texts, image, flags and three callbacks in mutable fields through chainable
 * setters, then show() copies them into a new MelveVioPromptFragment. Every instance runs the
 * private constructor's defaults, whether made by FACTORY.create, create, newInstance or the
 * public marker constructor. Setters must run before show(), since it reads the fields once; later
 * changes reach no fragment already shown. The static *Default methods fill omitted arguments
 * according to a bit mask.
 */
package com.melvevio.ui.common.widget;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvevio.analytics.AnalyticsDispatcher;
import com.melvevio.ui.common.widget.dialog.MelveVioPromptFragment;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builder for the generic prompt dialog. Collects title, message, buttons and their
 * actions and shows them in a {@link MelveVioPromptFragment}.
 */
public final class ConfirmDialog {
    /**
     * Built through the factory's public marker constructor, which ignores the null marker and
     * forwards to the private one.
     */
    public static final ConfirmDialogFactory FACTORY = new ConfirmDialogFactory(null);
    /**
     * The same factory, under the name Kotlin callers use.
     */
    public static final ConfirmDialogFactory factory = FACTORY;
    /**
     * Set once per dialog; show() uses it both to find an earlier prompt and to open the
     * transaction that shows the new one.
     */
    private final FragmentManager fragmentManager;

    private Function0<Unit> agreeAction;
    private String agreeButtonText;
    private boolean cancelable;
    private Function0<Unit> disagreeAction;
    private String disagreeButtonText;
    /**
     * Never set by the constructor, so it stays 0 until setImage, setIcon or setImageDefault runs,
     * and show() then passes 0.
     */
    private int imageRes;
    private boolean imageAdjust;
    private Function0<Unit> linkAction;
    private String message;
    private String messageLink;
    private String title;
    private String screenName;

    /**
     * The body is empty, so the factory's call performs no check on the fragment manager.
     */
    public static final void checkFragmentManager(FragmentManager fragmentManager) {
    }

    /**
     * Same as {@code FACTORY.create(fragmentManager)}.
     */
    public static ConfirmDialog create(FragmentManager fragmentManager) {
        return FACTORY.create(fragmentManager);
    }

    /**
     * Same as {@code FACTORY.create(fragmentManager)}.
     */
    public static ConfirmDialog newInstance(FragmentManager fragmentManager) {
        return FACTORY.create(fragmentManager);
    }

    /**
     * Create the dialog builder.
     *
     * @param fragmentManager The fragment manager used to show the dialog.
     */
    private ConfirmDialog(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.title = "";
        this.message = "";
        this.screenName = "";
        // "OK" is also what setAgreeButtonDefault uses when the label is omitted; the disagree
        // label starts empty.
        this.agreeButtonText = "OK";
        this.disagreeButtonText = "";
        this.cancelable = true;
        this.imageAdjust = true;
        // The callbacks start as shared do-nothing singletons, so a dialog shown with no button
        // setters still hands the fragment three non-null actions.
        this.agreeAction = NoOpAgreeAction.INSTANCE;
        this.disagreeAction = NoOpDismissAction.INSTANCE;
        this.messageLink = "";
        this.linkAction = NoOpLinkAction.INSTANCE;
    }

    public ConfirmDialog(FragmentManager fragmentManager, DefaultConstructorMarker marker) {
        this(fragmentManager);
    }

    /**
     * Fills omitted arguments from mask bits: bit 0 replaces the label with "OK", bit 1 replaces
     * the action with DefaultAgreeAction. EasyPayPaymentHandler passes mask 2 with a label and a
     * null action, so its label is kept and the null becomes DefaultAgreeAction.
     */
    public static ConfirmDialog setAgreeButtonDefault(ConfirmDialog dialog, String agreeButton, Function0<Unit> agreeAction, int mask, Object marker) {
        dialog.setAgreeButton((mask & 1) != 0 ? "OK" : agreeButton, (mask & 2) != 0 ? DefaultAgreeAction.INSTANCE : agreeAction);
        return dialog;
    }

    /**
     * Same mask rules: bit 0 gives an empty label, bit 1 gives NoOpDisagreeAction.
     */
    public static ConfirmDialog setDisagreeButtonDefault(ConfirmDialog dialog, String disagreeButton, Function0<Unit> disagreeAction, int mask, Object marker) {
        dialog.setDisagreeButton((mask & 1) != 0 ? "" : disagreeButton, (mask & 2) != 0 ? NoOpDisagreeAction.INSTANCE : disagreeAction);
        return dialog;
    }

    /**
     * Only bit 1 is tested, and it forces imageAdjust to true; imageRes is passed on as given
     * whatever the mask, e.g. mask 3 with resource 5 calls setImage(5, true).
     */
    public static ConfirmDialog setImageDefault(ConfirmDialog dialog, int imageRes, boolean imageAdjust, int mask, Object marker) {
        dialog.setImage(imageRes, (mask & 2) != 0 ? true : imageAdjust);
        return dialog;
    }

    public final ConfirmDialog setAgreeButton(String agreeButton, Function0<Unit> agreeAction) {
        this.agreeButtonText = agreeButton;
        this.agreeAction = agreeAction;
        return this;
    }

    public final ConfirmDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public final ConfirmDialog setDisagreeButton(String disagreeButton, Function0<Unit> disagreeAction) {
        this.disagreeButtonText = disagreeButton;
        this.disagreeAction = disagreeAction;
        return this;
    }

    public final ConfirmDialog setImage(int imageRes, boolean imageAdjust) {
        this.imageRes = imageRes;
        this.imageAdjust = imageAdjust;
        return this;
    }

    public final ConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Same as setAgreeButton.
     */
    public final ConfirmDialog setPositiveButton(String text, Function0<Unit> action) {
        return setAgreeButton(text, action);
    }

    /**
     * Same as setDisagreeButton; with no action the button only dismisses the prompt.
     */
    public final ConfirmDialog setNegativeButton(String text, Function0<Unit> action) {
        return setDisagreeButton(text, action);
    }

    /**
     * With no action the button gets NoOpDisagreeAction, the same one setDisagreeButtonDefault
     * uses for an omitted action.
     */
    public final ConfirmDialog setNegativeButton(String text) {
        return setDisagreeButton(text, NoOpDisagreeAction.INSTANCE);
    }

    /**
     * Sets only the agree action; the agree label stays as it is ("OK" unless set).
     */
    public final ConfirmDialog setPositiveAction(Function0<Unit> action) {
        this.agreeAction = action;
        return this;
    }

    /**
     * Same as setPositiveAction.
     */
    public final ConfirmDialog setAction(Function0<Unit> action) {
        return setPositiveAction(action);
    }

    /**
     * Same as setImage with imageAdjust on.
     */
    public final ConfirmDialog setIcon(int imageRes) {
        return setImage(imageRes, true);
    }

    /**
     * Same as setMessageLink.
     */
    public final void setMessageWithAction(String message, String link, Function0<Unit> action) {
        setMessageLink(message, link, action);
    }

    /**
     * Overwrites any message set by setMessage; returns nothing, so a setter chain must end here.
     */
    public final void setMessageLink(String message, String link, Function0<Unit> action) {
        this.message = message;
        this.messageLink = link;
        this.linkAction = action;
    }

    public final ConfirmDialog setScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * Builds the prompt fragment from the collected values and shows it. The screen name,
     * if set, is sent to analytics first.
     */
    public final void show() {
        // The lookup uses the same tag the new prompt is shown under, so a prompt already on
        // screen from any ConfirmDialog sharing this fragment manager is found and replaced
        // instead of stacked.
        Fragment existingFragment = this.fragmentManager.findFragmentByTag("melvevio.generic.prompt");
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        if (existingFragment != null) {
            transaction.remove(existingFragment);
        }
        // With the transaction on the back stack, Back pops it, which reverses both the removal of
        // the old prompt and the add of the new one.
        transaction.addToBackStack(null);
        // screenName defaults to empty, so nothing is sent unless setScreenName got a non-blank
        // value; whitespace-only names are skipped too.
        if (!StringsKt.isBlank(this.screenName)) {
            AnalyticsDispatcher.instance.sendView(this.screenName);
        }
        MelveVioPromptFragment promptFragment = new MelveVioPromptFragment();
        Bundle arguments = new Bundle();
        arguments.putString("melvevio.generic.prompt.title", this.title);
        arguments.putString("melvevio.generic.prompt.message", this.message);
        arguments.putString("melvevio.generic.prompt.message.link", this.messageLink);
        arguments.putString("melvevio.generic.prompt.positive", this.agreeButtonText);
        arguments.putString("melvevio.generic.prompt.disagree", this.disagreeButtonText);
        arguments.putInt("melvevio.generic.prompt.image", this.imageRes);
        arguments.putBoolean("melvevio.generic.prompt.cancelable", this.cancelable);
        arguments.putBoolean("melvevio.generic.prompt.image.adjust", this.imageAdjust);
        promptFragment.setArguments(arguments);
        // The actions go to the fragment instance, not the Bundle, so the arguments hold only the
        // strings, image and flags.
        promptFragment.setAgreeAction(this.agreeAction);
        promptFragment.setDisagreeAction(this.disagreeAction);
        promptFragment.setLinkAction(this.linkAction);
        // Committing the transaction with the show removes the earlier prompt in the same step.
        promptFragment.show(transaction, "melvevio.generic.prompt");
    }

    /**
     * Set the dialog title.
     *
     * @param title The dialog title.
     */
    public final ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public static final class ConfirmDialogFactory {
        private ConfirmDialogFactory() {
        }

        public ConfirmDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * FACTORY.create, create and newInstance all end here.
         */
        public final ConfirmDialog create(FragmentManager fragmentManager) {
            ConfirmDialog.checkFragmentManager(fragmentManager);
            return new ConfirmDialog(fragmentManager, null);
        }

    }
}
