/*
 * Shows a chat panel in a live room that sends messages at three levels: "0" for normal, "1" for
 * mid and "2" for top. Three tag grids offer ready-made phrases. They start from a built-in list
 * and are replaced by server templates once the template request answers. That answer also sets
 * role and limit, which decide whether free text may be typed and whether levels "1" and "2" are
 * allowed. Every send, by tag tap or send button, goes through sendQuickMessage. It routes to
 * handleMessageSend, which filters text against the sensitive words loaded from MMKV, builds a
 * Message, sends it through IMClient and posts it on EventBus.
 */
package com.talrera.module.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.TemplateEntity;
import com.talrera.bean.im.Message;
import com.talrera.ddleyuan.R;
import com.talrera.module.agroa.WawaLiveRoomRedsAgroaActivity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.wawajiLive.IWawaMVP;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.NetCallback;
import com.talrera.net.im.IMClient;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.SoftKeyBoardListener;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveChatDialog extends ExposedDialogFragment {

    /**
     * Stays null unless setRoomId runs, and handleMessageSend turns a null roomId into the text
     * "null" through string concatenation.
     */
    private String roomId;

    private TextView sendButton;
    private TagFlowLayout topTagLayout;
    private TagFlowLayout midTagLayout;
    private TagFlowLayout normalTagLayout;
    /**
     * Holds 0, 1 or 2 and is set only by the three tab buttons; the send button maps it to the
     * level strings "0", "1" and "2".
     */
    private int currentTab = 0;
    /**
     * Filled only by a successful template response and read only in the warning toast of
     * sendQuickMessage, so it reads 0 before that response.
     */
    private int limit;// 发送高级弹幕所需的充值金额
    /**
     * Starts at 0, which makes sendQuickMessage refuse levels "1" and "2" until the server says
     * otherwise; any value other than 1 disables typing, but only 0 blocks the higher levels.
     */
    private int role;// 发言权限，1 为可输入发送
    /**
     * Stays null when nothing is stored; entries come from splitting on commas, so empty entries
     * are possible and the filter skips them.
     */
    private String[] sensitiveWords;// 敏感词库


    public static LiveChatDialog newInstance(String roomId) {
        Bundle args = new Bundle();
        LiveChatDialog fragment = new LiveChatDialog();
        fragment.setArguments(args);
        fragment.setRoomId(roomId);
        return fragment;
    }

    /**
     * 初始化敏感词汇
     */
    private void loadSensitiveWords() {
        // decodeString gives null when the key is missing, and TextUtils.isEmpty treats null and
        // "" alike, so in both cases the array stays null and no filtering happens.
        String sens = MMKV.defaultMMKV().decodeString("save_sensitive_world");
        if (!TextUtils.isEmpty(sens)) {
            sensitiveWords = sens.split(",");
        }
    }

    /**
     * Gives each grid its own adapter and tap listener, with the same TextView shape and only its
     * own background and text color; each tap sends the tapped phrase at that grid's level. It
     * runs twice: first with the built-in list and then with the server list, and the second run
     * replaces the first adapters and listeners.
     */
    private void setupTagAdapters(List<String> allMessage, List<String> midMessage, List<String> topMessage) {
        // 初始化普通Tag
        normalTagLayout.setAdapter(new TagAdapter<String>(allMessage) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = new TextView(getContext());
                tv.setPadding(App.dip2px(15), App.dip2px(5), App.dip2px(15), App.dip2px(5));
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundResource(R.drawable.g7);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c3));
                tv.setText(o);
                return tv;
            }
        });

        normalTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes the same list the adapter was built from, so that list must not
                // change after setup or taps would send the wrong phrase.
                String message = allMessage.get(position);
                sendQuickMessage(message, "0");
                // Re-enables the send button after a normal-level tap even when role left it
                // disabled.
                sendButton.setEnabled(true);
                return false;
            }
        });
        // 初始化中级Tag
        midTagLayout.setAdapter(new TagAdapter<String>(midMessage) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = new TextView(getContext());
                tv.setPadding(App.dip2px(15), App.dip2px(5), App.dip2px(15), App.dip2px(5));
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundResource(R.drawable.g8);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.z));
                tv.setText(o);
                return tv;
            }
        });

        midTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String message = midMessage.get(position);
                sendQuickMessage(message, "1");
                return false;
            }
        });
        // 初始化高级Tag
        topTagLayout.setAdapter(new TagAdapter<String>(topMessage) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = new TextView(getContext());
                tv.setPadding(App.dip2px(15), App.dip2px(5), App.dip2px(15), App.dip2px(5));
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundResource(R.drawable.g6);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.di));
                tv.setText(o);
                return tv;
            }
        });
        topTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String message = topMessage.get(position);
                sendQuickMessage(message, "2");
                return false;
            }
        });
    }

    /**
     * Shows a loading indicator only when the host is a BaseActivity and hides it at the start of
     * the callback, so it is hidden on every reply that reaches onResult, including a null one.
     */
    private void requestTemplates() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingProgress();
        }
        App.gamehallRetrofit.create(IWawaMVP.Model.class).requestMessageTemplate(App.myAccount.data.sid)
                .enqueue(new NetCallback(new BaseCallBack<BaseEntity<TemplateEntity>>() {
            @Override
            public void onResult(@Nullable BaseEntity<TemplateEntity> tBaseEntity, int requestCode) {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).dismissLoadingProgress();
                }
                if (tBaseEntity == null) {
                    return;
                }
                // A reply with code 200 but null data also takes the else branch and shows a toast
                // with msg.
                if (tBaseEntity.code == 200 && tBaseEntity.data != null) {
                    List<String> allMessage = tBaseEntity.data.getTemplate();
                    // A null or empty template list changes nothing, so the built-in phrases stay
                    // and role and limit keep their defaults, leaving input disabled.
                    if (allMessage != null && !allMessage.isEmpty()) {
                        // The mid and top grids get copies of the same list, so all three tabs
                        // show the same phrases and differ only by the level they send.
                        List<String> midMessage = new ArrayList<>();
                        midMessage.addAll(allMessage);
                        List<String> topMessage = new ArrayList<>();
                        topMessage.addAll(allMessage);
                        setupTagAdapters(allMessage, midMessage, topMessage);
                        role = tBaseEntity.data.getRole();
                        // Only role 1 enables typing and the send button; any other value turns
                        // both off, even if a normal tag tap turned the button on earlier.
                        if (role == 1) {
                            messageInput.setEnabled(true);
                            sendButton.setEnabled(true);
                        } else {
                            messageInput.setEnabled(false);
                            sendButton.setEnabled(false);
                        }
                        limit = tBaseEntity.data.getLimit();
                    }
                } else {
                    ToastUtil.showToast(getContext(), tBaseEntity.msg);
                }
            }
        }));
    }

    /**
     * The role check comes before the empty check. For example, with role 0, limit 30 and level
     * "2", the toast names 30 as the required recharge and nothing is sent, even when the message
     * is empty. Level "0" skips this check whatever the role.
     */
    private void sendQuickMessage(String message, String level) {
        if (!TextUtils.equals("0", level) && role == 0) {
            ToastUtil.showToast(getContext(), String.format("为防止恶意广告，仅限%s元以上充值用户发送弹幕", String.valueOf(limit)));
            return;
        }
        if (TextUtils.isEmpty(message)) {
            ToastUtil.show("不能发送空消息");
            return;
        }
        // Clears the input before sending. The dialog is then dismissed even if handleMessageSend
        // rejects the text for being empty or holding a sensitive word.
        messageInput.setText("");
        // On a WaWaLiveRoomActivity host this dialog's own handleMessageSend is used; any other
        // host is cast to WawaLiveRoomRedsAgroaActivity and its method of the same name is called.
        if (getActivity() instanceof WaWaLiveRoomActivity) {
            this.handleMessageSend(message, level);
        } else {
            ((WawaLiveRoomRedsAgroaActivity) getActivity()).handleMessageSend(message, level);
        }
        // dismissAllowingStateLoss lets the dismiss go ahead even after the host has saved its
        // state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(true);
        setStyle(STYLE_NO_TITLE, R.style.fu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.dk, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Setting dimAmount to 0 keeps the content behind the dialog from being dimmed; it is set
        // in onStart, once the dialog window exists.
        attributes.dimAmount = 0;
        window.setAttributes(attributes);
    }

    /**
     * Left package-private so RechargeResultCallBack in the same package can clear it.
     */
    EditText messageInput;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any send, because handleMessageSend reads sensitiveWords and does no
        // filtering while it is null.
        loadSensitiveWords();
        // Both callbacks only log the keyboard height and change no layout.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.i("TAG", "键盘显示：" + height);
            }

            @Override
            public void keyBoardHide(int height) {
                Log.i("TAG", "键盘隐藏：" + height);
            }
        });
        // 消息等级切换按钮
        TextView common = view.findViewById(R.id.aco);
        TextView mid = view.findViewById(R.id.ae2);
        TextView top = view.findViewById(R.id.aba);
        // 发送按钮
        sendButton = view.findViewById(R.id.af1);
        // 提示文字
        TextView countText = view.findViewById(R.id.a8m);
        view.findViewById(R.id.a2e);
        // 文字输入框
        messageInput = view.findViewById(R.id.j_);

        normalTagLayout = view.findViewById(R.id.l1);
        midTagLayout = view.findViewById(R.id.l2);
        topTagLayout = view.findViewById(R.id.l0);
        normalTagLayout.setVisibility(View.VISIBLE);
        midTagLayout.setVisibility(View.GONE);
        topTagLayout.setVisibility(View.GONE);
        // Both stay disabled until a template reply with role 1 turns them on.
        sendButton.setEnabled(false);
        messageInput.setEnabled(false);
        // The count text is filled but kept invisible here and after every tab switch.
        countText.setText(getString(R.string.cm, String.valueOf(1)));
        countText.setVisibility(View.INVISIBLE);

        common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab already selected returns early, so typed text is not cleared.
                if (currentTab == 0) {
                    return;
                }
                // Switching tabs always clears typed text, so a draft never carries over to
                // another level.
                messageInput.setText("");
                countText.setVisibility(View.INVISIBLE);
                normalTagLayout.setVisibility(View.VISIBLE);
                midTagLayout.setVisibility(View.GONE);
                topTagLayout.setVisibility(View.GONE);
                common.setTextColor(ContextCompat.getColor(getContext(), R.color.fr));
                common.setBackgroundResource(R.drawable.gp);
                mid.setTextColor(ContextCompat.getColor(getContext(), R.color.c3));
                mid.setBackgroundResource(R.drawable.gn);
                top.setTextColor(ContextCompat.getColor(getContext(), R.color.c3));
                top.setBackgroundResource(R.drawable.gn);
                // Setting the tab last makes the send button use the new level only once the
                // visible grid has changed.
                currentTab = 0;
            }
        });
        mid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab == 1) {
                    return;
                }
                messageInput.setText("");
                countText.setVisibility(View.INVISIBLE);
                // The mid tab puts 1 into the count string and the top tab puts 2, but the text
                // stays invisible in both.
                countText.setText(getString(R.string.cm, String.valueOf(1)));
                normalTagLayout.setVisibility(View.GONE);
                midTagLayout.setVisibility(View.VISIBLE);
                topTagLayout.setVisibility(View.GONE);
                common.setTextColor(ContextCompat.getColor(getContext(), R.color.c3));
                common.setBackgroundResource(R.drawable.gn);
                mid.setTextColor(ContextCompat.getColor(getContext(), R.color.fr));
                mid.setBackgroundResource(R.drawable.gq);
                top.setTextColor(ContextCompat.getColor(getContext(), R.color.c3));
                top.setBackgroundResource(R.drawable.gn);
                currentTab = 1;
            }
        });
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab == 2) {
                    return;
                }
                messageInput.setText("");
                countText.setVisibility(View.INVISIBLE);
                countText.setText(getString(R.string.cm, String.valueOf(2)));
                normalTagLayout.setVisibility(View.GONE);
                midTagLayout.setVisibility(View.GONE);
                topTagLayout.setVisibility(View.VISIBLE);
                common.setTextColor(ContextCompat.getColor(getContext(), R.color.c3));
                common.setBackgroundResource(R.drawable.gn);
                mid.setTextColor(ContextCompat.getColor(getContext(), R.color.c3));
                mid.setBackgroundResource(R.drawable.gn);
                top.setTextColor(ContextCompat.getColor(getContext(), R.color.fr));
                top.setBackgroundResource(R.drawable.go);
                currentTab = 2;
            }
        });
        // 初始化所有消息
        List<String> allMessage = new ArrayList<>();
        List<String> midMessage = new ArrayList<>();
        List<String> topMessage = new ArrayList<>();
        allMessage.add("给你点个赞");
        allMessage.add("小姐姐加油加油~");
        allMessage.add("你行你上");
        allMessage.add("你再不让我抓我哭给你看啊，555~");
        allMessage.add("丢给便便给你");
        allMessage.add("兄弟你行不行啊");
        allMessage.add("下来，我要抓娃娃");
        allMessage.add("我倾家荡产鄙视你");
        allMessage.add("我已对你绝望了");
        allMessage.add("送你fafa");
        allMessage.add("换个姿势再来一次");
        allMessage.add("暗中观察");
        allMessage.add("前排围观");
        allMessage.add("你行行好，别把我的娃娃都抓走嘛");
        allMessage.add("小样儿！等着，我抓娃娃技术会超过你的");

        midMessage.addAll(allMessage);
        topMessage.addAll(allMessage);
        setupTagAdapters(allMessage, midMessage, topMessage);
        // The request starts only after the fallback grids are set up, so a later server reply
        // simply replaces them.
        requestTemplates();

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes input of only spaces empty, and sendQuickMessage then rejects it.
                String message = messageInput.getText().toString().trim();
                // currentTab only ever holds 0, 1 or 2, so exactly one branch runs on each tap.
                if (currentTab == 0) {
                    sendQuickMessage(message, "0");
                } else if (currentTab == 1) {
                    sendQuickMessage(message, "1");
                } else if (currentTab == 2) {
                    sendQuickMessage(message, "2");
                }

            }
        });
        // 消费点击事件，不做处理
        view.findViewById(R.id.h4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Also called by sendQuickMessage for a WaWaLiveRoomActivity host; every check either returns
     * early with a toast or ends in a send.
     */
    public void handleMessageSend(String message, String level) {
        if (TextUtils.isEmpty(message)) {
            ToastUtil.show(getString(R.string.c3));
            return;
        }
        String nick = App.myAccount.data.getNick();
        // A null nickname is replaced by "" so contains does not fail; an empty nickname then
        // matches no word.
        if (nick == null) {
            nick = "";
        }
        if (sensitiveWords != null && sensitiveWords.length > 0) {
            // For each word the nickname is tested before the message, and the first non-empty
            // match ends the send. For example, with words ["ad","spam"] and nick "adam", the send
            // stops on "ad" because of the nickname, whatever the message says. Matching is a
            // plain case-sensitive substring test.
            for (int i = 0; i < sensitiveWords.length; i++) {
                if (!TextUtils.isEmpty(sensitiveWords[i])) {
                    if (nick.contains(sensitiveWords[i])) {
                        ToastUtil.show(getString(R.string.ji));
                        LogService.writeLog(getContext(), "昵称中含有敏感词汇 ? 昵称：[" + nick + "] ,敏感词：[" + sensitiveWords[i] + "]");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(sensitiveWords[i])) {
                    if (message.contains(sensitiveWords[i])) {
                        ToastUtil.show("聊天内容包含垃圾信息");
                        LogService.writeLog(getContext(), "聊天内容包含垃圾信息 ? 聊天内容：[" + message + "] ,敏感词：[" + sensitiveWords[i] + "]");
                        return;
                    }
                }
            }
        }
        // Level "0" and any unknown level leave color null; only "1" and "2" get a fixed color
        // string.
        String color = null;
        if (TextUtils.equals("1", level)) {
            color = "#FF5E4C";
        } else if (TextUtils.equals("2", level)) {
            color = "#E6AF45";
        }
        Message msg = new Message();
        // The sender id is user_id with "@mk" appended, and exceptUser below carries the same
        // user_id.
        msg.from = (App.myAccount.data.user_id) + "@mk";
        msg.to = "live_route.mk";
        // Each message gets a new 8-length id from APPUtils.getRandomCharAndNumr.
        msg.message_id = APPUtils.getRandomCharAndNumr(8);
        msg.body = message;
        msg.level = level;
        msg.color = color;
        // Reads the raw nick field, not the null-checked local nick used by the filter.
        msg.nick = App.myAccount.data.nick;
        msg.newstype = "text";
        msg.type = "groupchat";
        msg.roomid = (roomId + "");
        msg.exceptUser = App.myAccount.data.user_id;
        // The message goes to the IM server and is also posted on the local EventBus, so
        // subscribers in the app receive the same Message object.
        IMClient.getIns().sendObject(msg);
        EventBus.getDefault().post(msg);
        // Hides the soft keyboard after every successful send.
        APPUtils.hideInputMethod(getActivity());
    }

    /**
     * Called by newInstance; it is the only place roomId is set in this class.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

}
