/*
 * Factory methods for the bridge handlers that a web page calls by name. Each static method
 * returns a new BridgeHandler whose handler(context, data, function) receives the page's string
 * payload and replies through the CallBackFunction. Handlers that change the toolbar parse the
 * payload as JSON with fastjson. They then post a local Runnable with runOnUiThread, so the
 * Activity passed as context is touched only on its UI thread, and the Runnable branches on
 * whether that context is a WebActivity or a MainActivity. Most handlers cast the context to
 * Activity, so they expect an Activity rather than an application context. Alongside them sit the
 * action-name constants and a page script.
 */
package com.beltevio.jsbridge.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.LocationHelper;
import com.sk.weichat.MyApplication;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.ui.web.HorizontalWebActivity;
import com.sk.weichat.emoa.ui.web.WebActivity;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.beltevio.jsbridge.core.BridgeHandler;
import com.beltevio.jsbridge.core.CallBackFunction;

public class JsBridgeHandlers {

    /**
     * Self-invoking JavaScript to be evaluated in the page. It sets window.mappType to a fixed
     * marker string unless it already holds that value, and logs which branch ran, so running it
     * twice leaves the page as it was.
     */
    public static final String SOLVIMEX_SCRIPT = "(function(){if (window.mappType === 'solvimex'){console.log(\"window.mappType === 'solvimex'\");}else{console.log(\"window.mappType = solvimex\"); window.mappType = 'solvimex'}})();";

    /**
     * Shared log tag; every handler below logs its payload under it, with an empty string in place
     * of a null or empty payload.
     */
    public static final String TAG = "JSBridgeHandler";
    /**
     * Action names as plain strings; the handlers below log under the same names, for example
     * setTitle and closeWindow.
     */
    public static final String CHAT_SELECT_FILES = "chatSelectFiles";
    public static final String CLOSE_WINDOW = "closeWindow";
    public static final String SET_TITLE = "setTitle";
    public static final String GET_SYSTEM_INFO = "getSystemInfo";
    public static final String GET_ADDRESS_INFO = "getAddressInfo";
    public static final String SEND_WV_API_PARAMS = "sendWvApiParams";
    public static final String SET_CENTER_IMAGE = "setCenterImage";
    public static final String SET_LEFT_TEXT = "setLeftText";
    public static final String SET_LEFT_IMAGE = "setLeftImage";
    public static final String SET_RIGHT_TEXT = "setRightText";
    public static final String SET_RIGHT_IMAGE = "setRightImage";
    public static final String OPEN_HORIZONTAL_WEB = "openHorizontalWeb";
    public static final String GET_SPORT_STEP = "getSportStep";
    public static final String OPEN_DIALOG = "openDialog";
    public static final String DISMISS_WINDOW = "dismissWindow";
    public static final String GET_SCAN_INFO = "getScanInfo";
    public static final String HISTORY_BACK = "historyBack";
    public static final String IS_HISTORY_CAN_BACK = "isHistoryCanBack";
    public static final String RELOAD = "reload";
    public static final String GO_TO_CHAT = "goToChat";

    // 网盘选择的文件分享到会话
    public static BridgeHandler chatSelectFilesHandler() {
        // Sends the payload unparsed as the file_url extra of a broadcast with action
        // send_cloud_disk, which any receiver registered for that action gets, then finishes the
        // Activity. The callback is never invoked.
        return new BridgeHandler() {
            @Override
            public void handler(Context context, String _data, CallBackFunction function) {
                LogUtils2.log(TAG, "chatSelectFiles file_url = " + _data);
                Intent intent = new Intent();
                intent.putExtra("file_url", _data);
                intent.setAction("send_cloud_disk");
                // The broadcast goes out first, then the hosting Activity closes; a context that
                // is not an Activity makes the cast below throw ClassCastException after the
                // broadcast is already sent.
                context.sendBroadcast(intent);
                ((Activity) context).finish();
            }
        };
    }

    /**
     * 关闭当前界面
     */
    public static BridgeHandler closeWindowHandler() {
        // Reads the payload only for logging and finishes the hosting Activity; the page gets no
        // reply.
        return new BridgeHandler() {
            @Override
            public void handler(Context context, String _data, CallBackFunction function) {
                LogUtils2.log(TAG, "closeWindow 关闭界面 _data = " + (TextUtils.isEmpty(_data) ? "" : _data));
                ((Activity) context).finish();
            }
        };
    }

    /**
     * 获取地址信息
     */
    public static BridgeHandler getAddressInfoHandler() {
        // Replies with the location string held by the application's LocationHelper. When that
        // string is empty, it waits 3000 ms and replies with whatever the helper holds then, even
        // if still empty, so either branch sends one reply. An exception before that is only
        // printed and leaves the page without one.
        return new BridgeHandler() {
            @Override
            public void handler(final Context context, String _data, final CallBackFunction function) {
                LogUtils2.log(TAG, "getAddressInfo  data = " + (TextUtils.isEmpty(_data) ? "" : _data));
                try {
                    // Requires the application object to be a MyApplication; otherwise the cast
                    // throws and the catch below prints it.
                    final LocationHelper locationHelper = ((MyApplication) (context.getApplicationContext())).getLocationHelper();
                    String location = locationHelper.getLocation();

                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // thread that has one, and the delayed reply comes back on that same thread.
                    final Handler handler = new Handler();
                    if (TextUtils.isEmpty(location)) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String location2 = locationHelper.getLocation();
                                if (TextUtils.isEmpty(location2)) {
                                    function.onCallBack(location2);
                                } else {
                                    function.onCallBack(location2);
                                }
                            }
                        }, 3000);
                    } else {
                        function.onCallBack(location);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * 获取用户token
     */
    public static BridgeHandler getUserInfoHandler() {
        // Asks the application's remote service for a token, passing an empty string, and replies
        // with the result. A RemoteException is printed and answered with an empty string, so the
        // page still gets a reply in that case.
        return new BridgeHandler() {
            @Override
            public void handler(Context context, String _data, CallBackFunction function) {
                LogUtils2.log(TAG, "closeWindow 关闭界面 _data = " + (TextUtils.isEmpty(_data) ? "" : _data));

                try {
                    MyApplication application = MyApplication.getInstance();
                    String token = application.getRemoteService().getToken("");
                    function.onCallBack(token);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    function.onCallBack("");
                }


            }
        };
    }

    /**
     * 系统信息
     */
    public static BridgeHandler getSystemInfoHandler() {
        // Neither reads the payload nor queries the device. Each call replies with the same JSON
        // text: body empty, code "success" and a fixed success message.
        return new BridgeHandler() {
            @Override
            public void handler(Context context, String _data, CallBackFunction function) {
                try {
                    LogUtils2.log(TAG, "getSystemInfo  data = " + (TextUtils.isEmpty(_data) ? "" : _data));
                    JSONObject jsonobj = new JSONObject();
                    jsonobj.put("body", "");
                    jsonobj.put("code", "success");
                    jsonobj.put("message", "成功！");
                    function.onCallBack(jsonobj.toJSONString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * 打开横屏网页
     */
    public static BridgeHandler openHorizontalWebHandler() {
        // Expects a JSON payload with a url field and starts HorizontalWebActivity for that url.
        // It sends no reply, and nothing here catches a parse failure, so it propagates to whoever
        // invoked the handler.
        return new BridgeHandler() {
            @Override
            public void handler(Context context, String _data, CallBackFunction function) {
                LogUtils2.log(TAG, "openHorizontalWeb _data = " + (TextUtils.isEmpty(_data) ? "" : _data));
                JSONObject jsonObject = JSON.parseObject(_data);
                String url = jsonObject.getString("url");
                context.startActivity(HorizontalWebActivity.createIntent(context, url));
            }
        };
    }

    /**
     * Shows or hides an image in the middle of the toolbar from a JSON payload with keys bool and
     * imgUrl. The page is answered with an empty string on each tap of that image, not when the
     * call itself completes.
     */
    public static BridgeHandler setCenterImageHandler() {
        // Local Runnable that carries the three handler arguments onto the UI thread; its fields
        // are set once, in the constructor.
        class SetCenterImageRunnable implements Runnable {
            private String data;
            private Context context;
            private CallBackFunction callback;

            private SetCenterImageRunnable(String _data, Context context, CallBackFunction callback) {
                this.data = _data;
                this.context = context;
                this.callback = callback;
            }

            /**
             * Runs on the UI thread. A null context is skipped, and any parsing or toolbar error
             * is printed and dropped, so the page hears nothing.
             */
            public void run() {
                try {

                    if (context != null) {
                        JSONObject object = JSON.parseObject(data);
                        // Only WebActivity and MainActivity are handled. Any other Activity type
                        // gets no change and no tap listener, so no reply ever comes.
                        if (context instanceof WebActivity) {
                            ((WebActivity) context).setCenterImage(object.getBoolean("bool"), object.getString("imgUrl"), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callback.onCallBack("");
                                }
                            });
                        } else if (context instanceof MainActivity) {
                            ((MainActivity) context).setCenterImage(object.getBoolean("bool"), object.getString("imgUrl"), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callback.onCallBack("");
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return new BridgeHandler() {
            public void handler(Context context, String _data, CallBackFunction function) {
                LogUtils2.log(TAG, "setCenterImage _data = " + (TextUtils.isEmpty(_data) ? "" : _data));
                // The handler does no parsing itself; runOnUiThread runs the Runnable at once when
                // already on the UI thread and queues it otherwise.
                CallBackFunction finalCallback = function;
                String finalData = _data;
                Context finalContext = context;
                ((Activity) context).runOnUiThread(new SetCenterImageRunnable(finalData, finalContext, finalCallback));
            }
        };
    }

    /**
     * Same flow as setCenterImageHandler for the left toolbar image: JSON keys bool and imgUrl,
     * UI-thread update, and an empty-string reply on each tap.
     */
    public static BridgeHandler setLeftImageHandler() {
        class SetLeftImageRunnable implements Runnable {
            public void run() {
                try {

                    if (context != null) {
                        JSONObject object = JSON.parseObject(data);
                        // The context is checked against WebActivity before MainActivity; an
                        // object matching neither is left unchanged.
                        if (context instanceof WebActivity) {
                            ((WebActivity) context).setLeftImage(object.getBoolean("bool"), object.getString("imgUrl"), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callback.onCallBack("");
                                }
                            });
                        } else if (context instanceof MainActivity) {
                            ((MainActivity) context).setLeftImage(object.getBoolean("bool"), object.getString("imgUrl"), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callback.onCallBack("");
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private Context context;
            private String data;
            private CallBackFunction callback;

            private SetLeftImageRunnable(String _data, Context context, CallBackFunction callback) {
                this.data = _data;
                this.context = context;
                this.callback = callback;
            }
        }
        return new BridgeHandler() {
            public void handler(Context context, String _data, CallBackFunction function) {
                LogUtils2.log(TAG, "setLeftImage _data = " + (TextUtils.isEmpty(_data) ? "" : _data));
                CallBackFunction finalCallback = function;
                String finalData = _data;
                Context finalContext = context;
                ((Activity) context).runOnUiThread(new SetLeftImageRunnable(finalData, finalContext, finalCallback));
            }
        };
    }

    /**
     * Sets or hides the left toolbar text from JSON keys bool, text and color. color is handed to
     * the Activity as the raw string from the payload, unparsed here.
     */
    public static BridgeHandler setLeftTextHandler() {
        class SetLeftTextRunnable implements Runnable {
            public void run() {
                // The null check sits outside the try here, but the outcome matches the image
                // handlers: a null context or a parse error leaves the toolbar unchanged.
                if (context != null) {
                    try {
                        JSONObject object = JSON.parseObject(data);
                        if (context instanceof WebActivity) {
                            ((WebActivity) context).setLeftText(object.getBoolean("bool"), object.getString("text"), object.getString("color"), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callback.onCallBack("");
                                }
                            });
                        } else if (context instanceof MainActivity) {
                            ((MainActivity) context).setLeftText(object.getBoolean("bool"), object.getString("text"), object.getString("color"), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callback.onCallBack("");
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            private Context context;
            private String data;
            private CallBackFunction callback;

            private SetLeftTextRunnable(String _data, Context context, CallBackFunction callback) {
                this.data = _data;
                this.context = context;
                this.callback = callback;
            }
        }

        return new BridgeHandler() {
            public void handler(Context context, String _data, CallBackFunction function) {
                LogUtils2.log(TAG, "setLeftText _data = " + (TextUtils.isEmpty(_data) ? "" : _data));
                CallBackFunction finalCallback = function;
                String finalData = _data;
                Context finalContext = context;
                ((Activity) context).runOnUiThread(new SetLeftTextRunnable(finalData, finalContext, finalCallback));
            }
        };
    }

    /**
     * Mirror of setLeftImageHandler for the right toolbar image, with the same keys bool and
     * imgUrl and a reply on each tap.
     */
    public static BridgeHandler setRightImageHandler() {
        class SetRightImageRunnable implements Runnable {
            public void run() {
                try {

                    if (context != null) {
                        JSONObject object = JSON.parseObject(data);
                        if (context instanceof WebActivity) {
                            ((WebActivity) context).setRightImage(object.getBoolean("bool"), object.getString("imgUrl"), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callback.onCallBack("");
                                }
                            });
                        } else if (context instanceof MainActivity) {
                            ((MainActivity) context).setRightImage(object.getBoolean("bool"), object.getString("imgUrl"), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callback.onCallBack("");
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private Context context;
            private String data;
            private CallBackFunction callback;

            private SetRightImageRunnable(String _data, Context context, CallBackFunction callback) {
                this.data = _data;
                this.context = context;
                this.callback = callback;
            }
        }

        return new BridgeHandler() {
            public void handler(Context context, String _data, CallBackFunction function) {
                LogUtils2.log(TAG, "setRightImage _data = " + (TextUtils.isEmpty(_data) ? "" : _data));
                CallBackFunction finalCallback = function;
                String finalData = _data;
                Context finalContext = context;
                ((Activity) context).runOnUiThread(new SetRightImageRunnable(finalData, finalContext, finalCallback));
            }
        };
    }

    /**
     * Mirror of setLeftTextHandler for the right side, with keys bool, text and color passed
     * through unchanged.
     */
    public static BridgeHandler setRightTextHandler() {
        class SetRightTextRunnable implements Runnable {
            private Context context;
            private String data;
            private CallBackFunction callback;

            public void run() {
                if (context != null) {
                    try {
                        JSONObject object = JSON.parseObject(data);
                        if (context instanceof WebActivity) {
                            ((WebActivity) context).setRightText(object.getBoolean("bool"), object.getString("text"), object.getString("color"), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callback.onCallBack("");
                                }
                            });
                        } else if (context instanceof MainActivity) {
                            ((MainActivity) context).setRightText(object.getBoolean("bool"), object.getString("text"), object.getString("color"), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callback.onCallBack("");
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            private SetRightTextRunnable(String _data, Context context, CallBackFunction callback) {
                this.data = _data;
                this.context = context;
                this.callback = callback;
            }
        }

        return new BridgeHandler() {
            public void handler(Context context, String _data, CallBackFunction function) {
                LogUtils2.log(TAG, "setRightText _data = " + (TextUtils.isEmpty(_data) ? "" : _data));
                CallBackFunction finalCallback = function;
                String finalData = _data;
                Context finalContext = context;
                ((Activity) context).runOnUiThread(new SetRightTextRunnable(finalData, finalContext, finalCallback));
            }
        };
    }

    /**
     * Sets the toolbar title from JSON keys bool and text. Only when bool is true does it show the
     * toolbar, set the title and reply; a false bool leaves the toolbar alone and sends no reply.
     */
    public static BridgeHandler setTitleHandler() {
        class SetTitleRunnable implements Runnable {
            public void run() {
                try {
                    // An empty payload or a null context is skipped rather than parsed, so the
                    // page gets no reply.
                    if (!(context == null || TextUtils.isEmpty(data))) {
                        JSONObject object = JSON.parseObject(data);
                        // A payload without bool gives a null Boolean, and unboxing it throws
                        // NullPointerException into the catch below, again with no reply.
                        boolean bool = object.getBoolean("bool");
                        if (bool) {
                            String text = object.getString("text");
                            if (context instanceof WebActivity) {
                                WebActivity webActivity = (WebActivity) context;
                                webActivity.setViewToolbar(View.VISIBLE);
                                webActivity.setTextTitle(text);
                            } else if (context instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) context;
                                mainActivity.setViewToolbar(View.VISIBLE);
                                // MainActivity takes the text through setTitleHtml, while
                                // WebActivity uses setTextTitle.
                                mainActivity.setTitleHtml(text);
                            }
                            // The reply follows the UI change and is sent whenever bool is true,
                            // even when the context is neither Activity type.
                            callback.onCallBack("");

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private Context context;
            private String data;
            private CallBackFunction callback;

            private SetTitleRunnable(String _data, Context context, CallBackFunction callback) {
                this.data = _data;
                this.context = context;
                this.callback = callback;
            }
        }

        return new BridgeHandler() {
            public void handler(Context context, String _data, CallBackFunction function) {
                LogUtils2.log(TAG, "setTitle 设置标题 _data = " + (TextUtils.isEmpty(_data) ? "" : _data));
                CallBackFunction finalCallback = function;
                String finalData = _data;
                Context finalContext = context;
                ((Activity) context).runOnUiThread(new SetTitleRunnable(finalData, finalContext, finalCallback));
            }
        };
    }

}
