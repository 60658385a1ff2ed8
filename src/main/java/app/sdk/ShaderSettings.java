/*
 * Singleton that fixes DECAL tiling, which is transparent outside the shader's bounds, and
 * sampling mode 3.
 */
package app.sdk;

import android.graphics.Shader;

public final class ShaderSettings {
    public static final ShaderSettings INSTANCE = new ShaderSettings();

    public final Shader.TileMode getTileMode() {
        return Shader.TileMode.DECAL;
    }

    public final int getSamplingMode() {
        return 3;
    }
}
