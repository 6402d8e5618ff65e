/*
 * Stand-in for the jPCT-AE renderer's GLSLShader, which can't be had: it keeps the shader locator.
 * The stand-in renderer compiles and draws nothing.
 */
package com.threed.jpct;

public class GLSLShader {
    private static ShaderLocator sLocator = new ShaderLocator();

    public static void setShaderLocator(ShaderLocator locator) {
        sLocator = locator;
    }
}
