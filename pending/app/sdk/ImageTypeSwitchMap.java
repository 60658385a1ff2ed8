package app.sdk;

// Maps ImageType constants to the case labels of switch statements over them
public abstract class ImageTypeSwitchMap {

	public static final int[] $SwitchMap$mdi$sdk$ImageType;

	static {
		// Only slot 0 maps to case 1. Every other slot stays 0, which matches no case.
		int[] switchMap = new int[ImageType.values().length];
		try {
			ImageType gif = ImageType.GIF;
			switchMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$mdi$sdk$ImageType = switchMap;
	}
}
