/*
 * Builds one shared ColorStyle from ColorTokens.DEFAULT when the class first loads, exposed as
 * defaultOptions.
 */
package app.sdk;

public abstract class Defaults5 
{
    public static final ColorStyle defaultOptions;
    
    static {
    	ColorTokens tokens = ColorTokens.DEFAULT;
    	ColorStyle color;
    	color = new ColorStyle(210148896, tokens, false);
    	defaultOptions = color;
    }
}
