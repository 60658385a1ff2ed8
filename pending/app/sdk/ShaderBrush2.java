/*
 * Brush that always returns the shader it was built with, whatever size is requested.
 */
package app.sdk;

import android.graphics.Shader;

public final class ShaderBrush2 extends ShaderBrushBase {
    public final Shader shader;

    public ShaderBrush2(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
