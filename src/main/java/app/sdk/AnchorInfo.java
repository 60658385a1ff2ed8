/*
 * Holds a text direction, an offset and a selectable id as one immutable value, with equals,
 * hashCode and toString over all three.
 */
package app.sdk;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo
{
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;
    
    public AnchorInfo(final ResolvedTextDirection direction2, final int offset2, final long selectableId2) {
        this.direction = direction2;
        this.offset = offset2;
        this.selectableId = selectableId2;
    }
    
    @Override
    public final boolean equals(final Object other) {
    	if (this == other) {
    		return true;
    	}
    	if (!(other instanceof AnchorInfo)) {
    		return false;
    	}
    	AnchorInfo that = (AnchorInfo) other;
    	// Direction is an enum, so reference comparison is equality.
    	if (this.direction != that.direction) {
    		return false;
    	}
    	if (this.offset != that.offset) {
    		return false;
    	}
    	return this.selectableId == that.selectableId;
    }	

    @Override
    public final int hashCode()
    {
        // Direction's hash is scaled by 31, HashCodes.combine folds in the offset, and the id's
        // Long hash is added, so equal anchors hash alike.
        int result = this.direction.hashCode() * 31;
        result = HashCodes.combine(this.offset, result, 31);
        return Long.hashCode(this.selectableId) + result;
    }
    
    @Override
    public final String toString()
    {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }    
}
