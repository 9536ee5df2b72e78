/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.opengl.vbo;

/** There are no vertex buffers without a renderer. */
public class VertexBufferObjectManager {
}
