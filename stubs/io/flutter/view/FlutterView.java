// A plain stand-in for the Flutter engine's FlutterView (nothing is rendered: no Dart VM runs on this
// machine). It carries what the plugins use: the platform end of the message channels, the texture
// registry and the plugin registry. getDartMessenger() is the other end, where Dart code would sit:
// what one end sends reaches the handler the other end set for that channel name.
package io.flutter.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.View;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FlutterView extends View implements BinaryMessenger, TextureRegistry {
    private final End platformEnd = new End();
    private final End dartEnd = new End();
    private final Map<String, PlatformViewFactory> viewFactories = new HashMap<>();
    private final Set<String> plugins = new HashSet<>();
    private long nextTextureId;

    public FlutterView(Context context) {
        super(context);
        if (!FlutterMain.isInitialized()) {
            throw new IllegalStateException("FlutterMain.startInitialization must be called first");
        }
        platformEnd.other = dartEnd;
        dartEnd.other = platformEnd;
    }

    /**
     * The frame this view shows, as a bitmap of its size (what is drawn on the view itself; the
     * stand-in renders no Dart frames), or null before the view is laid out.
     */
    public Bitmap getBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Releases the view's engine and plugins; the stand-in runs no engine, so nothing is held. */
    public void destroy() {
    }

    /** The Dart side of this view's channels. */
    public BinaryMessenger getDartMessenger() {
        return dartEnd;
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        platformEnd.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        platformEnd.setMessageHandler(channel, handler);
    }

    @Override
    public SurfaceTextureEntry createSurfaceTexture() {
        final long id = nextTextureId++;
        final SurfaceTexture texture = new SurfaceTexture(0);
        return new SurfaceTextureEntry() {
            @Override
            public SurfaceTexture surfaceTexture() {
                return texture;
            }

            @Override
            public long id() {
                return id;
            }

            @Override
            public void release() {
                texture.release();
            }
        };
    }

    public PlatformViewFactory getPlatformViewFactory(String viewTypeId) {
        return viewFactories.get(viewTypeId);
    }

    public PluginRegistry getPluginRegistry() {
        return new PluginRegistry() {
            @Override
            public Registrar registrarFor(String pluginKey) {
                if (!plugins.add(pluginKey)) {
                    throw new IllegalStateException("Plugin key " + pluginKey + " is already in use");
                }
                return registrar;
            }

            @Override
            public boolean hasPlugin(String pluginKey) {
                return plugins.contains(pluginKey);
            }
        };
    }

    private final PluginRegistry.Registrar registrar = new PluginRegistry.Registrar() {
        @Override
        public Activity activity() {
            return getContext() instanceof Activity ? (Activity) getContext() : null;
        }

        @Override
        public Context context() {
            return getContext().getApplicationContext();
        }

        @Override
        public Context activeContext() {
            return activity() != null ? activity() : context();
        }

        @Override
        public BinaryMessenger messenger() {
            return FlutterView.this;
        }

        @Override
        public PlatformViewRegistry platformViewRegistry() {
            return new PlatformViewRegistry() {
                @Override
                public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
                    if (viewFactories.containsKey(viewTypeId)) {
                        return false;
                    }
                    viewFactories.put(viewTypeId, factory);
                    return true;
                }
            };
        }

        @Override
        public FlutterView view() {
            return FlutterView.this;
        }
    };

    /** One end of the channels: its handlers answer what the other end sends. */
    private static final class End implements BinaryMessenger {
        private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
        private End other;

        @Override
        public void send(String channel, Object message, BinaryReply callback) {
            BinaryMessageHandler handler = other.handlers.get(channel);
            BinaryReply reply = callback != null ? callback : new BinaryReply() {
                @Override
                public void reply(Object ignored) {
                }
            };
            if (handler == null) {
                reply.reply(null);
            } else {
                handler.onMessage(message, reply);
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }
}
