/*
 * Keeps a TextView's emoji handling in step with the enabled flag: when enabled, this helper's
 * EmojiFilter is appended to the filters and the transformation method is wrapped in an
 * EmojiTransformation; when disabled, every EmojiFilter is stripped and one wrapper is removed.
 * setEnabled stores the flag and reapplies both to the TextView, while getFilters and
 * wrapTransformationMethod only return new values without touching the view.
 */
package app.sdk;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordToggleHelper extends ErrorKeys {
    public final TextView textView;
    public final EmojiFilter inputFilter;
    public boolean enabled;

    public PasswordToggleHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.inputFilter = new EmojiFilter(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (!this.enabled) {
            // The SparseArray serves as a set of indices of EmojiFilter instances, so any
            // EmojiFilter, not only this helper's, is removed. Example: [A, E, B] with E an
            // EmojiFilter gives [A, B]; with none found the same array is returned.
            SparseArray indicesToRemove = new SparseArray(1);
            for (int index = 0; index < filters.length; index++) {
                InputFilter filter = filters[index];
                if (filter instanceof EmojiFilter) {
                    indicesToRemove.put(index, filter);
                }
            }
            if (indicesToRemove.size() != 0) {
                int n = filters.length;
                InputFilter[] newArray = new InputFilter[filters.length - indicesToRemove.size()];
                int newArrayIndex = 0;
                int i2 = 0;
                while (i2 < n) {
                    if (indicesToRemove.indexOfKey(i2) < 0) {
                        newArray[newArrayIndex] = filters[i2];
                        newArrayIndex++;
                    }
                    i2++;
                }
                return newArray;
            }
            return filters;
        }
        int index2 = filters.length;
        int target = 0;
        while (true) {
            if (target < index2) {
                // Presence is tested by identity with this helper's filter, so another EmojiFilter
                // in the array does not stop the append; example: [A] becomes [A, inputFilter],
                // and a second call returns that array unchanged.
                if (filters[target] == this.inputFilter) {
                    break;
                }
                target++;
            } else {
                target = -1;
                break;
            }
        }
        if (target != -1) {
            return filters;
        }
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, newFilters, 0, index2);
        newFilters[index2] = this.inputFilter;
        return newFilters;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setAllCaps(boolean active) {
        // Only a true value reapplies the wrapping; false leaves the transformation method as it
        // is.
        if (active) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(getFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            // An existing EmojiTransformation is not wrapped twice, and a
            // PasswordTransformationMethod is left bare; a null method gets wrapped.
            return ((transformationMethod instanceof EmojiTransformation) || (transformationMethod instanceof PasswordTransformationMethod)) ? transformationMethod : new EmojiTransformation(transformationMethod);
        }
        // Unwrapping removes one layer by returning the original the wrapper holds.
        return transformationMethod instanceof EmojiTransformation ? ((EmojiTransformation) transformationMethod).original : transformationMethod;
    }
}
