/*
 * Interpolator whose kind picks the curve. Kind 0 is quintic ease-in and kind 3 stays at 1, then
 * falls to 0. Every other kind, including unknown ones, is quintic ease-out.
 */
package app.sdk;

import android.view.animation.Interpolator;

public final class DrawStyle2 implements Interpolator
{	
	public final int kind;

    public DrawStyle2(int k)
    {
    	kind = k;
    }

	// quintic ease-out
	private float easeOutQuint(float v) 
	{
		float x = v - 1.0F;
		// At v = 0.5, x is -0.5 and x^5 is -0.03125, giving 0.96875; 0 maps to 0 and 1 maps to 1.
		float output = x * x * x * x * x + 1.0F;
		    
		return output;
	}    	
	    		
	// quintic ease-in
	private float easeInQuint(float v) 
	{
		// At 0.5 this gives 0.03125.
		float output = v * v * v * v * v;
		    
		return output;
	}	
	
    // holds at 1, then drops linearly over the last tenth
    private float easeInQuint2(float v) 
	{
		float output = 0f;
		float x;    		 
		
		// At 0.95, x is 0.05 and the output 0.5; at 1.0 it reaches about 0.
		if(v >= 0.9F) 
		{
			x = v - 0.9F;
			output = 1.0F - (x * 10.0F);
		    } else {
			output = 1.0F;
		}
		    
		return output;
	}    	

    @Override public final float getInterpolation(final float input) 
        {
            float output;
            
            switch(kind)
            {
            case 0:
            		output = this.easeInQuint(input);
            		break;
            case 1:
            		output = this.easeOutQuint(input);
            		break;
            case 2:
            		output = this.easeOutQuint(input);
            		break;
           case 3:
            		output = this.easeInQuint2(input);
            		break;
           case 4:
           		output = this.easeOutQuint(input);
           		break;            		
           case 5:
        		output = this.easeOutQuint(input);
        		break;
            default:
            		output = this.easeOutQuint(input);
            		break;
            }
            return output;            
    }    
    
}
