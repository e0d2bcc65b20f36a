/*
 * Hosts a GLSurfaceView whose frames are drawn by a native DWG renderer reached through
 * TeighaDWGJni. configure installs an EGL context factory, a config chooser and a FrameRenderer.
 * The chooser wants exact 5/6/5 color with no alpha and at least 16 depth bits. The renderer
 * creates the native renderer on the GL thread once resumeRendering has run and a nonzero size is
 * known, and recreates it after size changes. After each native frame it tells the attached
 * CADActivity to dismiss its progress.
 */
package com.draromex.cadlib;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.GLES10;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

import com.opendesign.android.TeighaDWGJni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

public class DwgView extends GLSurfaceView {
	/**
	 * Created in configure, so it is non-null after either constructor; the public wrappers below
	 * delegate to it.
	 */
	public FrameRenderer renderer;
	private static final String TAG = "DwgView";
	private final Context context;
	public DwgView(Context context) {
		super(context);
		// configure does not read context, so assigning the field after it works.
		this.configure();
		this.context = context;
	}

	public DwgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.configure();
		this.context = context;
	}

	// Drains pending EGL errors and logs each one.
	private static void checkEglError(final String prompt, final EGL10 egl) {
		int error;
		while ((error = egl.eglGetError()) != EGL10.EGL_SUCCESS) {
			Log.e(TAG, String.format( "%s: EGL error: 0x%x", prompt, error));
		}
	}

	/**
	 * These EGL setters must run before setRenderer, because GLSurfaceView rejects EGL setup
	 * changes once its render thread exists.
	 */
	private void configure() {
		this.setEGLContextClientVersion(2);
		this.setEGLContextFactory(new EglContextFactory());
		this.setEGLConfigChooser(new EglConfigChooser(5, 6, 5, 0, 16, 2));
		this.renderer = new FrameRenderer();
		this.setRenderer(this.renderer);
	}


	private static class EglContextFactory implements
			GLSurfaceView.EGLContextFactory {
		@Override
		public EGLContext createContext(EGL10 egl, EGLDisplay display,
				EGLConfig eglConfig) {
			// Drains stale errors first, so the check after creation logs only errors raised by
			// eglCreateContext.
			checkEglError("Before eglCreateContext", egl);
			int[] attrib_list = new int[] { EGL14.EGL_CONTEXT_CLIENT_VERSION, 1, EGL10.EGL_NONE };
			EGLContext context = egl.eglCreateContext(display, eglConfig,
					EGL10.EGL_NO_CONTEXT, attrib_list);
			checkEglError("After eglCreateContext", egl);
			return context;
		}

		@Override
		public void destroyContext(EGL10 egl, EGLDisplay display,
				EGLContext context) {
			egl.eglDestroyContext(display, context);
		}
	}

	private static class EglConfigChooser implements
			GLSurfaceView.EGLConfigChooser {
		protected int redSize;
		protected int greenSize;
		protected int blueSize;
		protected int alphaSize;
		protected int depthSize;
		protected int stencilSize;

		/**
		 * One-slot buffer reused as the out-parameter of every eglGetConfigAttrib call.
		 */
		private final int[] valueBuffer = new int[1];

		public EglConfigChooser(int redSize, int greenSize, int blueSize,
				int alphaSize, int depthSize, int stencilSize) {
			this.redSize = redSize;
			this.greenSize = greenSize;
			this.blueSize = blueSize;
			this.alphaSize = alphaSize;
			this.depthSize = depthSize;
			this.stencilSize = stencilSize;
		}

		private int getConfigAttrib(EGL10 egl, EGLDisplay display,
				EGLConfig config, int attribute) {
			// Stays 0 when the query fails, so a failed alpha query still matches the requested
			// alpha of 0, while a failed depth query fails the 16-bit minimum.
			int result = 0;

			if (egl.eglGetConfigAttrib(display, config, attribute,
					this.valueBuffer)) {
				result = this.valueBuffer[0];
			}

			return result;
		}

		// First pass requires the stencil size, second pass ignores it.
		public EGLConfig findMatchingConfig(EGL10 egl, EGLDisplay display,
				EGLConfig[] configs) {
			// Trace: the test sees 2 and leaves 1, so the first pass checks stencil; it then sees
			// 1 and leaves 0, so the second pass skips stencil; it then sees 0 and the loop ends.
			int remainingRequests = 2;
			while (remainingRequests-- != 0) {
				for (EGLConfig config : configs) {
					int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE);
					int s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE);

					// Depth is a minimum in both passes. The color sizes below must match exactly,
					// so an 8/8/8 config is rejected even though it exceeds 5/6/5.
					if ((d >= this.depthSize) && (remainingRequests == 0 || s >= this.stencilSize)) {
						int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE);
						int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE);
						int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE);
						int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE);

						if (r == this.redSize && g == this.greenSize && b == this.blueSize && a == this.alphaSize) {
							return config;
						}
					}
				}
			}

			// Reached when neither pass finds an exact color match, and chooseConfig returns this
			// null.
			return null;
		}

		/**
		 * Narrows the list only to at least 4 red and 4 green bits; the exact sizes are filtered
		 * in findMatchingConfig.
		 */
		private static final int[] configSpecRgb = { EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_NONE };
		private static final int[] configSpecWithAlpha = { EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_BLUE_SIZE, 4, EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE };

		@Override
		public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
			int[] num_config = new int[1];
			// Passing a null array only returns the count, which sizes the array filled by the
			// second call.
			egl.eglChooseConfig(display, configSpecRgb, null, 0, num_config);

			int numConfigs = num_config[0];

			if (numConfigs <= 0) {
				throw new IllegalArgumentException("No configs match configSpec");
			}

			EGLConfig[] configs = new EGLConfig[numConfigs];
			egl.eglChooseConfig(display, configSpecRgb, configs, numConfigs, num_config);

			return findMatchingConfig(egl, display, configs);
		}
	}


	private static class FrameRenderer implements GLSurfaceView.Renderer {
		private int width = 0;
		private int height = 0;
		private boolean resumed = false;
		private boolean rendererCreated = false;
		public CADActivity activity;

		public void stopRendering() {
			// Calls no native code, so the next frame goes back to the create-and-clear branch.
			this.rendererCreated = false;
		}

		public void destroyRenderer() {
			// The guard makes repeated calls do nothing until a frame creates the renderer again.
			if (this.rendererCreated) {
				this.rendererCreated = false;
				TeighaDWGJni.destroyRenderer();
			}
		}

		public void resumeRendering(Context context) {
			this.resumed = true;
		}

		@Override
		public void onDrawFrame(GL10 unused) {
			// When renderFrame returns false, the surface is cleared to transparent black instead.
			if (this.rendererCreated) {
				if (!TeighaDWGJni.renderFrame()) {
					GLES10.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
					GLES10.glClear(GLES10.GL_COLOR_BUFFER_BIT);
				}
				// Copying to a local means the null check and the call see the same reference even
				// if setDwgView changes the field in between.
				CADActivity activity = this.activity;
				if (activity != null) {
					activity.dismissProgress();
				}
			} else {
				// Creation waits for both resumeRendering and a nonzero size from
				// onSurfaceChanged. The frame that creates the renderer is only cleared, so native
				// drawing starts on the next frame.
				if (this.resumed && this.width != 0 && this.height != 0) {
					this.rendererCreated = true;
					TeighaDWGJni.createRenderer(this.width, this.height);
				}

				GLES10.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
				GLES10.glClear(GLES10.GL_COLOR_BUFFER_BIT);
			}
		}

		@Override
		public void onSurfaceChanged(GL10 unused, int width, int height) {
			// These sizes are read only when the renderer is created, so an existing native
			// renderer is destroyed and the next frame creates it at the new size.
			this.width = width;
			this.height = height;
			destroyRenderer();
		}

		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			gl.glGetString(GL10.GL_EXTENSIONS);
		}
	}

	public void stopRendering() {
		this.renderer.stopRendering();
	}

	public void releaseRenderer() {
		this.renderer.destroyRenderer();
	}

	public void resumeRendering(){
		this.renderer.resumeRendering(context);
	}

	public void setDwgView(CADActivity cadActivity) {
		// This activity gets dismissProgress after each native frame; passing null stops those
		// calls.
		this.renderer.activity = cadActivity;
	}
}
