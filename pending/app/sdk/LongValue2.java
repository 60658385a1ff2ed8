/*
 * Packs a color into one long and reads it back: the low 6 bits hold an index into
 * ColorSpaces2.byId, and the rest hold the components. Space index 0 stores alpha, red, green and
 * blue as bytes from bit 56 down to bit 32. Any other index stores red, green and blue as
 * half-precision floats at bits 48, 32 and 16, and a 10-bit alpha at bit 6. The static getters
 * decode one component each, describe and toString combine them, and convert and copy build new
 * packed values through ContentInvoker2 and cached converters.
 */
package app.sdk;

public final class LongValue2 {
	public static final int Unset;
	public static final long Black;
	public static final long DarkGray;
	public static final long Gray;
	public static final long White;
	public static final long Red;
	public static final long Blue;
	public static final long Transparent;
	public static final long Unspecified;
	/**
	 * Equality and hashing use only this packed long.
	 */
	public final long packedValue;

	static
	{
	    Unset = 0;
	    Black = ContentInvoker2.fromArgbLong(4278190080L);
	    DarkGray = ContentInvoker2.fromArgbLong(4282664004L);
	    Gray = ContentInvoker2.fromArgbLong(4287137928L);
	    ContentInvoker2.fromArgbLong(4291611852L);
	    White = ContentInvoker2.fromArgbLong(4294967295L);
	    Red = ContentInvoker2.fromArgbLong(4294901760L);
	    ContentInvoker2.fromArgbLong(4278255360L);
	    Blue = ContentInvoker2.fromArgbLong(4278190335L);
	    ContentInvoker2.fromArgbLong(4294967040L);
	    ContentInvoker2.fromArgbLong(4278255615L);
	    ContentInvoker2.fromArgbLong(4294902015L);
	    Transparent = ContentInvoker2.fromArgbInt(0);
	    Unspecified = ContentInvoker2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces2.Unspecified);
	}

    public LongValue2(long l) {
        packedValue = l;
    }

	public static String describe(final long v) {
	    StringBuilder buff;
	    ColorSpaceInfo colorSpace;
	    String colorSpaceName;
	    float red, green, blue, alpha;
	    
	    red = getRed(v);
	    green = getGreen(v);
	    blue = getBlue(v);
	    alpha = getAlpha(v);	    
	    colorSpace = getColorSpace(v);
	    colorSpaceName = colorSpace.name;
	    
	    buff = new StringBuilder("Color(")
	    	.append(red)
	    	.append(", ")
	    	.append(green)
	    	.append(", ")
	    	.append(blue)
	    	.append(", ")
	    	.append(alpha)
	    	.append(", ");
	        // finishWith receives the builder holding the four components, plus the space name and
	        // the closing parenthesis.
	        return StringBuilders.finishWith(buff, colorSpaceName, ')');
	}

	@Override
	public final boolean equals(Object obj) {
	    if ((obj instanceof LongValue2)){
	    	LongValue2 color = (LongValue2) obj;
			if(this.packedValue == color.packedValue) {
		        return true;
			}
	    }
	    return false;
	}	

	@Override
	public final int hashCode() {
		return Long.hashCode(packedValue);
	}	

	@Override
	public final String toString() {
	    return describe(packedValue);
	}	
    
	public static final ColorSpaceInfo getColorSpace(final long v) {
		ColorSpaceInfo colorSpace;
		int index;
		
		float[] primaries = ColorSpaces2.primaries;
		// The mask keeps 6 bits, so index is always 0 to 63 and must be a valid slot in
		// ColorSpaces2.byId.
		index = (int) (v & 0x3FL);
		    
		colorSpace = ColorSpaces2.byId[index];
		
	    return colorSpace;
	}
	
	public static final boolean isSame(final long a, final long b) {
		return a == b;
	}	
	
	public static final long convert(final long source, final ColorSpaceInfo destination) {
		ColorSpaceInfo sourceSpace = getColorSpace(source);
		int sourceId = sourceSpace.id;
		int destinationId = destination.id;
		ColorConverter converter;
		// A negative id on either side skips the cache and builds a new converter on every call.
		if ((sourceId | destinationId) < 0) {
			converter = Assertions.createSegment(sourceSpace, destination, 0);
		} else {
			// converters between registered color spaces are cached by their packed id pair
			IntObjectCache cache = ConverterCache.entries;
			// Shift binds tighter than OR, so the key is sourceId plus destinationId times 64 when
			// sourceId fits in 6 bits; source 2 and destination 1 give key 66.
			int key = sourceId | destinationId << 6;
			Object cached = cache.get(key);
			if (cached == null) {
				cached = Assertions.createSegment(sourceSpace, destination, 0);
				cache.put(key, cached);
			}
			converter = (ColorConverter) cached;
		}
		return converter.transformColor(source);
	}
	
	public static final float getRed(final long v) {
	    float red;
	    boolean isSrgb;
	    
	    // Space index 0 uses the 8-bit layout; the 255 divisor maps byte 255 to 1.0 and 128 to
	    // about 0.502.
	    isSrgb = (v & 0x3FL) == 0L;
	    if (isSrgb) {
	    	long sRgb = (v >>> 48);
	    	long part1 = sRgb & 0xFF;
	    	red = (float) FloatUtils.toUnsigned(part1) / 255.0F;
	    } else {
	    	long eotf = (v >>> 48);
	    	long part2 = eotf & 0xFFFF;
	    	short hf = (short) part2;
	    	// half-precision to single-precision conversion
	    	int sign = 0x8000 & hf;
	    	// The half splits into a sign at bit 15, a 5-bit exponent and a 10-bit mantissa. A
	    	// normal exponent is rebiased by 112, the mantissa moves up 13 bits into the float's
	    	// 23-bit field, and the sign moves to bit 31. Half 0x3C00 has exponent 15 and mantissa
	    	// 0, giving exponent 127 and 1.0f.
	    	int exponent = (0xFFFF & hf) >>> 10 & 0x1F;
	    	int mantissa = hf & 0x3FF;
	    	int bits;
	    	// Exponent 0 with a nonzero mantissa is a subnormal half, built by a float subtraction
	    	// with the sign applied afterwards; exponent 0 with mantissa 0 falls through to a
	    	// signed zero.
	    	if (exponent == 0) {
	    		if (mantissa != 0) {
	    			red = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloats.denormalFloat;
	    			if (sign == 0) {
	    				return red;
	    			}
	    			return -red;
	    		}
	    		exponent = 0;
	    		bits = 0;
	    	} else {
	    		bits = mantissa << 13;
	    		// Exponent 31 marks infinity or NaN; it becomes float exponent 255, and a NaN
	    		// keeps a nonzero mantissa by setting the float's top mantissa bit.
	    		if (exponent == 31) {
	    			exponent = 255;
	    			if (bits != 0) {
	    				bits |= 0x400000;
	    			}
	    		} else {
	    			exponent += 112;
	    		}
	    	}
	        red = Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
	    }
	    
	    return red;
    }	
	
	public static final float getGreen(final long v) {
	    float green;
	    boolean isSrgb;
	    long sRgb;
	    long eotf;
	    long part1;
	    long part2;
	    short hf;
	    
	    // Same decoding as getRed, reading the byte at bit 40 or the half at bit 32.
	    isSrgb = (v & 0x3FL) == 0L;
	    if (isSrgb) {
	    	sRgb = (v >>> 40);
	    	part1 = sRgb & 0xFF;
	    	green = (float) FloatUtils.toUnsigned(part1) / 255.0F;
	    } else {
	    	eotf = (v >>> 32);
	    	part2 = eotf & 0xFFFF;
	    	hf = (short) part2;
	    	// half-precision to single-precision conversion
	    	int sign = 0x8000 & hf;
	    	int exponent = (0xFFFF & hf) >>> 10 & 0x1F;
	    	int mantissa = hf & 0x3FF;
	    	int bits;
	    	if (exponent == 0) {
	    		if (mantissa != 0) {
	    			green = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloats.denormalFloat;
	    			if (sign == 0) {
	    				return green;
	    			}
	    			return -green;
	    		}
	    		exponent = 0;
	    		bits = 0;
	    	} else {
	    		bits = mantissa << 13;
	    		if (exponent == 31) {
	    			exponent = 255;
	    			if (bits != 0) {
	    				bits |= 0x400000;
	    			}
	    		} else {
	    			exponent += 112;
	    		}
	    	}
	        green = Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
	    }	    
	    return green;
	}
	
	public static final float getBlue(final long v) {
	    float blue;
	    boolean isSrgb;
	    long sRgb;
	    long eotf;
	    long part1;
	    long part2;
	    short hf;
	    
	    // Same as getRed, with the byte at bit 32 or the half at bit 16.
	    isSrgb = (v & 0x3FL) == 0L;
	    if (isSrgb) {
	    	sRgb = (v >>> 32);
	    	part1 = sRgb & 0xFF;
	    	blue = (float) FloatUtils.toUnsigned(part1) / 255.0F;
	    } else {
	    	eotf = (v >>> 16);
	    	part2 = eotf & 0xFFFF;
	    	hf = (short) part2;
	    	// half-precision to single-precision conversion
	    	int sign = 0x8000 & hf;
	    	int exponent = (0xFFFF & hf) >>> 10 & 0x1F;
	    	int mantissa = hf & 0x3FF;
	    	int bits;
	    	if (exponent == 0) {
	    		if (mantissa != 0) {
	    			blue = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloats.denormalFloat;
	    			if (sign == 0) {
	    				return blue;
	    			}
	    			return -blue;
	    		}
	    		exponent = 0;
	    		bits = 0;
	    	} else {
	    		bits = mantissa << 13;
	    		if (exponent == 31) {
	    			exponent = 255;
	    			if (bits != 0) {
	    				bits |= 0x400000;
	    			}
	    		} else {
	    			exponent += 112;
	    		}
	    	}
	        blue = Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
	    }	    
	    return blue;
	}
	
	public static final float getAlpha(final long v) {
		float alpha;
		boolean isSrgb;
		long part1;
		
	    isSrgb = (v & 0x3FL) == 0L;
	    if (isSrgb) {
	    	part1 = (v >>> 56) & 0xFF;
	    	alpha = (float) FloatUtils.toUnsigned(part1) / 255.0F;
	    } else {
	    	// Outside space 0, alpha has 10 bits, so 1023 maps to 1.0 and 512 to about 0.5005.
	    	part1 = (v >>> 6) & 0x3FF;
	        alpha = (float) FloatUtils.toUnsigned(part1) / 1023.0F;
	    }
	    return alpha;
	}

	public static long copy(final long value, final float withAlpha) {
		// Rebuilds the color from its decoded components in its own space, replacing only alpha.
		long color = ContentInvoker2.fromComponents(getRed(value), getGreen(value), getBlue(value), withAlpha, getColorSpace(value));
		return color;
	}	
}
