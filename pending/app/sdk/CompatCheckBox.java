/*
 * Extends the platform check box with tinting for its button, background and compound drawables
 * and with emoji text handling, each held by its own helper. The constructor checks the context
 * before the superclass runs, checks the theme, then lets each helper read the same attribute set
 * and default style in turn. Setters and state changes call the platform first and then tell the
 * matching helper, so tints are applied again to whatever drawable is now in place. The tint
 * getters give null when their helper is absent.
 */
package app.sdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class CompatCheckBox extends CheckBox implements ButtonTintable {
    /**
     * Holds the button tint list and mode, their has-set flags and the one-shot skip flag used by
     * setButtonDrawable.
     */
    private final CompoundButtonHelper mCompoundButtonHelper;
    private final BackgroundTintHelper mBackgroundTintHelper;
    private final TextHelper mTextHelper;
    /**
     * Not final and created lazily, so calls that reach it from the superclass constructor still
     * get a helper; with no field initializer, a helper made then is kept after the constructor
     * body runs.
     */
    private EmojiTextHelper mAppCompatEmojiTextHelper;

    public CompatCheckBox(final Context context, final AttributeSet set, final int n) {
        super(checkContext(context), set, n);
        // Runs after super, since it needs the view and the context the superclass has stored.
        ThemeCheck.verify(this, this.getContext());
        this.mCompoundButtonHelper = new CompoundButtonHelper(this);
        this.mCompoundButtonHelper.loadFromAttributes(set, n);
        this.mBackgroundTintHelper = new BackgroundTintHelper(this);
        this.mBackgroundTintHelper.loadFromAttributes(set, n);
        this.mTextHelper = new TextHelper(this);
        this.mTextHelper.loadFromAttributes(set, n);
        this.getEmojiTextViewHelper().loadAttributes(set, n);
    }

    // runs the context check before the superclass constructor
    private static Context checkContext(final Context context) {
        ContextCheck.verify(context);
        return context;
    }

    private EmojiTextHelper getEmojiTextViewHelper() {
        if (this.mAppCompatEmojiTextHelper == null) {
            this.mAppCompatEmojiTextHelper = new EmojiTextHelper(this);
        }
        return this.mAppCompatEmojiTextHelper;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // The superclass constructor can call overridden methods before the final helper fields
        // are assigned, so overrides like this one null-check their helper.
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.applyTint();
        }
        if (this.mTextHelper != null) {
            this.mTextHelper.applyCompoundDrawablesTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        final ColorStateList supportBackgroundTintList = (this.mBackgroundTintHelper != null) ? this.mBackgroundTintHelper.getTintList() : null;
        return supportBackgroundTintList;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        final PorterDuff.Mode supportBackgroundTintMode = (this.mBackgroundTintHelper != null) ? this.mBackgroundTintHelper.getTintMode() : null;
        return supportBackgroundTintMode;
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        final ColorStateList supportButtonTintList = (this.mCompoundButtonHelper != null) ? this.mCompoundButtonHelper.buttonTintList : null;
        return supportButtonTintList;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        final PorterDuff.Mode supportButtonTintMode = (this.mCompoundButtonHelper != null) ? this.mCompoundButtonHelper.buttonTintMode : null;
        return supportButtonTintMode;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.mTextHelper.getCompoundTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.mTextHelper.getCompoundTintMode();
    }

    public boolean isEmojiCompatEnabled() {
        return this.getEmojiTextViewHelper().isEnabled();
    }

    @Override
    public void setAllCaps(final boolean allCaps) {
        super.setAllCaps(allCaps);
        // Caps go to the platform first and then to the emoji helper, so both hold the same
        // setting.
        this.getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setBackgroundDrawable(final Drawable backgroundDrawable) {
        super.setBackgroundDrawable(backgroundDrawable);
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(final int backgroundResource) {
        super.setBackgroundResource(backgroundResource);
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.onSetBackgroundResource(backgroundResource);
        }
    }

    @Override
    public void setButtonDrawable(final int n) {
        // The resource id is turned into a drawable and sent through the Drawable overload, so
        // both paths share the same tint handling.
        this.setButtonDrawable(ResourceHelper.loadDrawable(this.getContext(), n));
    }

    @Override
    public void setButtonDrawable(final Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        // Trace: with the flag false, a call sets it to true and applies the button tint; the
        // following call finds it true, clears it and does nothing more, so the flag alternates
        // and every other call re-tints.
        if (this.mCompoundButtonHelper != null) {
            // skip the tint pass that the tinted drawable itself triggers
            if (this.mCompoundButtonHelper.skipNextApply) {
                this.mCompoundButtonHelper.skipNextApply = false;
            } else {
                this.mCompoundButtonHelper.skipNextApply = true;
                this.mCompoundButtonHelper.applyButtonTint();
            }
        }
    }

    @Override
    public void setCompoundDrawables(final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final Drawable drawable4) {
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        if (this.mTextHelper != null) {
            this.mTextHelper.applyCompoundDrawablesTint();
        }
    }

    @Override
    public void setCompoundDrawablesRelative(final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        if (this.mTextHelper != null) {
            this.mTextHelper.applyCompoundDrawablesTint();
        }
    }

    public void setEmojiCompatEnabled(final boolean enabled) {
        this.getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setFilters(final InputFilter[] array) {
        // The incoming filters are passed through the emoji helper first, and the array it returns
        // is what the platform keeps.
        super.setFilters(this.getEmojiTextViewHelper().filterInputs(array));
    }

    public void setSupportBackgroundTintList(final ColorStateList list) {
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.setTintList(list);
        }
    }

    public void setSupportBackgroundTintMode(final PorterDuff.Mode tintMode) {
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.setTintMode(tintMode);
        }
    }

    @Override
    public void setSupportButtonTintList(final ColorStateList list) {
        if (this.mCompoundButtonHelper != null) {
            // The list is stored with its has-tint flag set, and the tint is applied at once; the
            // mode setter below does the same for the mode.
            this.mCompoundButtonHelper.buttonTintList = list;
            this.mCompoundButtonHelper.hasButtonTint = true;
            this.mCompoundButtonHelper.applyButtonTint();
        }
    }

    @Override
    public void setSupportButtonTintMode(final PorterDuff.Mode supportButtonTintMode) {
        if (this.mCompoundButtonHelper != null) {
            this.mCompoundButtonHelper.buttonTintMode = supportButtonTintMode;
            this.mCompoundButtonHelper.hasButtonTintMode = true;
            this.mCompoundButtonHelper.applyButtonTint();
        }
    }

    public void setSupportCompoundDrawablesTintList(final ColorStateList compoundTintList) {
        // The tint is stored and then applied immediately, so the compound drawables change
        // without waiting for a state change.
        this.mTextHelper.setCompoundTintList(compoundTintList);
        this.mTextHelper.applyCompoundDrawablesTint();
    }

    public void setSupportCompoundDrawablesTintMode(final PorterDuff.Mode compoundTintMode) {
        this.mTextHelper.setCompoundTintMode(compoundTintMode);
        this.mTextHelper.applyCompoundDrawablesTint();
    }
}
