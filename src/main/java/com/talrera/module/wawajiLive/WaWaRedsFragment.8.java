package com.talrera.module.wawajiLive;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.SoftBean;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.im.GameResult;
import com.talrera.bean.im.Message;
import com.talrera.bean.im.Query;
import com.talrera.bean.live.EnterRoom;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.RoomReserveIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FlowInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.bean.wawajiLive.AnchorCloseStreamIq;
import com.talrera.bean.wawajiLive.ForbidenMicIq;
import com.talrera.bean.wawajiLive.UnForbidenIq;
import com.talrera.bean.wawajiLive.UnForbidenMicIq;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.agroa.AGEventHandler;
import com.talrera.module.agroa.WawaLiveRoomRedsAgroaActivity;
import com.talrera.module.agroa.WorkerThread;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.main.EnterRankFragment;
import com.talrera.module.main.GoldChatFragment;
import com.talrera.module.main.RedChatFragment;
import com.talrera.service.LogService;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

/**
 * 分红场
 */
public class WaWaRedsFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter>
		implements IWawaMVP.View, ITwoBtnClickListener, View.OnTouchListener, AGEventHandler {

	private WaWaListInfo listInfo;
	public EnterRoomBaseInfo.EnterRoom room;

	@BindView(R.id.aix)
	IjkVideoView video;

	@BindView(R.id.a18)
	RecyclerView rvChat;

	@BindView(R.id.aek)
	TextView tvRoomNum;

	@BindView(R.id.ael)
	TextView tvRoomNum2;

	@BindView(R.id.y4)
	TextView progress_text;

	@BindView(R.id.cd)
	ProgressBar bao_clip;

	@BindView(R.id.xw)
	View preview;

	@BindView(R.id.ahy)
	TextView vAudio;

	@BindView(R.id.ah9)
	TextView tvYue;

	@BindView(R.id.a97)
	TextView tvCatchCount;

	@BindView(R.id.a0i)
	ConstraintLayout rlPeopleInfo;

	@BindView(R.id.a04)
	RelativeLayout rlCatchDoll;

	@BindView(R.id.i5)
	CircleImageView cvAvatar;

	@BindView(R.id.ad_)
	TextView tvPeopleName;

	@BindView(R.id.a8v)
	TextView tvBeginText;

	@BindView(R.id.a8j)
	TextView tvAllFobiddenmic;

	@BindView(R.id.sq)
	View llBottom1;

	@BindView(R.id.a03)
	View rlBottom2;

	@BindView(R.id.i7)
	ImageView cvAvatarHeadwear;

	private PopupWindow popupWindow;
	private AppealDialog appealDialog;
	CustomPopWindow customPopWindow;
	ShareDialog shareDialog;
	MessageDialog messageDialog;
	ShowBoxBuyDialog showBoxBuyDialog;
	EasyDialog easyDialog;

	public boolean isAnchorClose;
	public boolean isAllFobidChat;
	public boolean isAllFobidMic;
	public boolean isPlaying;
	private boolean hasHoldMachine; // 是否成功占有娃娃机
	private boolean isWaiting; // 是否正在等待抓中回显
	private boolean isCatchPending; //当前娃娃机的预约状态

	/**
	 * Static, so shared by every instance of this fragment.
	 */
	public static List<PurchaseEntity> data;

	private List<Message> chatMessages = new ArrayList<>();
	private WawaMessageAdapter messageAdapter;
	private Message hitMessage;
	StartNoticeIq.GamingUser gamingUser;
	private WorkerThread workerThread;
	GameResultIq gameResult2;

	private GameState gameState;
	private String coinCount;
	private boolean callMode;

	private GameResult gameResult = new GameResult();

	/**
	 * 监听预约结果
	 */
	@Override
	public void showReserveResult(ReserveBaseInfo reserveBaseInfo, int what) {
		if (reserveBaseInfo != null) {
			switch (reserveBaseInfo.code) {
				case 200:
					ReserveBaseInfo.ReserveInfo info = reserveBaseInfo.getData();
					if (info != null) {
						// Boolean.valueOf(String) is true only for "true" in any letter case. Null
						// or any other text counts as not reserved.
						isCatchPending= Boolean.valueOf(info.getIsReserve());
						if (isCatchPending) {
							MyConstants.isLiveShow = 1;
							MyContext.gameState.liveInfo = listInfo;
							rlCatchDoll.setBackgroundResource(R.drawable.yb);
							tvCatchCount.setTextColor(Color.parseColor("#FFFFFF"));
							mPresenter.getRankPeople(App.myAccount.data.sid, listInfo.getRoomId());
							hasHoldMachine = true;
						} else {
							MyContext.gameState.clearLiveInfo();
							hasHoldMachine = false;
							rlCatchDoll.setBackgroundResource(R.drawable.yf);
							tvCatchCount.setTextColor(Color.parseColor("#006199"));
							// Shows the reservation count when it is non-empty and not "0".
							// Otherwise the coin price is shown.
							if (!TextUtils.isEmpty(info.getCount()) && !info.getCount().equals("0")) {
								tvCatchCount.setText(App.mContext.getString(R.string.qs, info.getCount()));
							} else {
								tvCatchCount.setText(coinCount + "币");
							}
							Integer.parseInt(info.getCount());
						}
					}
					break;
				case 2101:
					callMode = true;
					rlCatchDoll.setBackgroundResource(R.drawable.ya);
					tvCatchCount.setTextColor(Color.parseColor("#0A7500"));
					tvCatchCount.setText(coinCount + "币");
					MyContext.gameState.clearLiveInfo();
					// This returns before the block below, so message 10000 stays queued and the
					// loading indicator is not dismissed in the 2101 case.
					return;
				default:
					if (isAdded()) {
						ToastUtil.showToast(getActivity(), reserveBaseInfo.msg);
					}
					break;
			}
		}
		// Guarded because getActivity() may be null or not a BaseActivity once the fragment is
		// detached.
		try {
			uiHandler.removeMessages(10000);
			((BaseActivity) getActivity()).dismissLoadingProgress();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showStartGame(BaseEntity<FlowInfo> flowInfoBaseEntity, int what) {
		if (null != flowInfoBaseEntity) {
			if (flowInfoBaseEntity.code == 506) {
				llBottom1.setVisibility(View.VISIBLE);
				updateDim(true);
				rlBottom2.setVisibility(View.GONE);
			} else if (flowInfoBaseEntity.code != 200) {
				if (isAdded()) {
					ToastUtil.showToast(getActivity(), flowInfoBaseEntity.msg);
				}
			}
		}
	}

	public void showUnbalanceDialog() {
		MessageDialog msg = MessageDialog.newInstance()
				.setImageTitle(R.drawable.wm)
				.setImageSrc(R.drawable.th)
				.setMsg("邀请好友\n双方都可获得金币")
				.setButton("邀请好友", "购买金币")
				.setOnCancelListener(
						v ->
						{
							onInviteFriendClick((View) v);
						}
				)
				.setOnClickListener(
						v ->
						{
							onRechargeClick((View) v);
						}
				)
				.setOnCloseListener(
						view ->
						{
							onRechargeCloseClick((View) view);
						}
				);
		msg.showAllowingLoss(getChildFragmentManager(), "");
		LogService.writeLog(getContext(), "弹出普通充值提示弹窗");
	}

	public void tryStartGame(WaWaListInfo waWaListInfo) {
		if (waWaListInfo == null) {
			return;
		}
		// listInfo must already be non-null here. When the room changes, the game state is reset
		// first and listInfo is replaced before the room label, video and room-entry calls that
		// follow.
		if (!TextUtils.equals(listInfo.getRoomId(), waWaListInfo.getRoomId())) {
			// 切换两个娃娃机，应该有相应的状态
			gameState.setStatus(GameState.GameStatus.IDLE);
			isPlaying = false;
			hasHoldMachine = false;
			listInfo = waWaListInfo;
			tvRoomNum.setText(App.mContext.getResources().getString(R.string.e_, listInfo.getRoomId()));
			tvRoomNum2.setText(tvRoomNum.getText());
			preview.setVisibility(View.VISIBLE);
			playGameVideo();
			enterGameRoom();
		} else {
			// For the same room, only a listInfo flagged as started triggers a game click.
			if (waWaListInfo.isStart()) {
				notifyChatStateAndStart();
			}
		}
		// The chat-closed state is posted again so listeners match the activity after a room
		// switch.
		if (((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose) {
			EventBus.getDefault().post(new SoftBean(((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose));
		}
	}

	void notifyChatStateAndStart() {
		if (((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose) {
			EventBus.getDefault().post(new SoftBean(((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose));
		}
		onGameClick();
	}

	public void onEventMainThread(UnForbidenIq otherMsgIq) {
		// Room events carry a room id; those for any room other than the current one are dropped.
		if (!TextUtils.equals(otherMsgIq.roomid, listInfo.getRoomId())) {
			return;
		}
		isAllFobidChat = false;
	}

	public void onEventMainThread(ForbidenMicIq otherMsgIq) {
		if (!TextUtils.equals(otherMsgIq.roomid, listInfo.getRoomId())) {
			return;
		}
		isAllFobidMic = true;
		tvAllFobiddenmic.setVisibility(View.VISIBLE);
		if (workerThread != null) {
			refreshMicState();
		}
	}

	public void onEventMainThread(UnForbidenMicIq otherMsgIq) {
		if (!TextUtils.equals(otherMsgIq.roomid, listInfo.getRoomId())) {
			return;
		}
		isAllFobidMic = false;
		tvAllFobiddenmic.setVisibility(View.INVISIBLE);
		if (workerThread != null) {
			refreshMicState();
		}
	}

	public void onEventMainThread(AnchorCloseStreamIq anchorCloseStreamIq) {
		if (!TextUtils.equals(anchorCloseStreamIq.roomid, listInfo.getRoomId())) {
			return;
		}
		isAnchorClose = true;
		// This acts only while not playing. A pending reservation is cleared locally and cancelled
		// with "false" before the close dialog appears.
		if (!isPlaying) {
			if (isCatchPending) {
				isCatchPending = !isCatchPending;
				mPresenter.getReserveData(App.myAccount.data.sid,
						listInfo.getRoomId(), "false",listInfo.getDollId());
			}
			showAnchorCloseDialog();
		}
	}

	public void onEventMainThread(Query query) {
		// Any answer cancels pending message 1020. Only "Catch" requests are saved for restoring
		// the game.
		uiHandler.removeMessages(1020);
		if ("Catch".equals(query.req)) {
			saveGameRestore("", query.flow, true);
		}
	}

	public void onEventMainThread(EnterRoom enterRoom) {

		if (enterRoom == null ||  enterRoom.hit == null )
			return;
		GameResultIq.Hit hit=enterRoom.hit;
		hitMessage = new com.talrera.bean.im.Message();
		StringBuffer buffer = new StringBuffer()
				.append("大神榜 第" + enterRoom.hit.weekRank + "名 " + enterRoom.hit.nick + "进入房间啦");
		hitMessage.nick = buffer.toString();
		hitMessage.body = "";
		hitMessage.showAll = true;
		hitMessage.newstype = "text";

		// 只把文本类型的消息加入非空的聊天列表
		if (chatMessages != null && chatMessages.size() != 0
				&& TextUtils.equals(hitMessage.newstype, "text")) {
			// The chat list is capped at 10 entries; the oldest is removed before adding.
			if (chatMessages.size() >= 10) {
				chatMessages.remove(0);
			}
			try {
				// The new entry copies colorAlpha from the oldest remaining entry.
				if (chatMessages.get(0).colorAlpha) {
					hitMessage.colorAlpha = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			chatMessages.add(hitMessage);
			messageAdapter.notifyDataSetChanged();
			rvChat.smoothScrollToPosition(chatMessages.size() - 1);
		}
		LogService.writeLog(App.mContext, hitMessage);
		EnterRankFragment.newInstance(hit).show(getActivity());
	}

	public void onEventMainThread(Message msg) {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		LogService.writeLog(App.mContext, msg);
		if (msg == null || chatMessages == null || !TextUtils.equals(msg.newstype, "text")) {// 不是文本类型的消息过滤_
			return;
		}
		// Same 10-entry cap as for entering messages.
		if (chatMessages.size() >= 10) {
			chatMessages.remove(0);
		}
		try {
			if (!chatMessages.isEmpty() && chatMessages.get(0).colorAlpha) {
				msg.colorAlpha = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		chatMessages.add(msg);
		messageAdapter.notifyDataSetChanged();
		rvChat.smoothScrollToPosition(chatMessages.size() - 1);
		Log.i("message", "消息类型：" + msg.level + "--红色列表大小：" + BaseActivity.redList.size() + "--土豪金色列表大小：" + BaseActivity.goldList.size());
		if (TextUtils.equals("1", msg.level)) {
			// A popup opens only when the red list was empty. Later level-1 messages are just
			// appended while one is pending.
			if (BaseActivity.redList.isEmpty()) {
				BaseActivity.redList.add(msg);
				RedChatFragment.newInstance(msg.nick + "：" + msg.body, msg.color).show(getActivity());
			} else {
				BaseActivity.redList.add(msg);
			}
		} else if (TextUtils.equals("2", msg.level)) {
			// Gold messages (level "2") follow the same rule with their own list and popup.
			if (BaseActivity.goldList.isEmpty()) {
				BaseActivity.goldList.add(msg);
				GoldChatFragment.newInstance(msg.nick + "：" + msg.body, msg.color).show(getActivity());
			} else {
				BaseActivity.goldList.add(msg);
			}
		}


	}

	public void onEventMainThread(RoomReserveIq roomReserveIq) {
		if (!TextUtils.equals(roomReserveIq.roomid, listInfo.getRoomId())) {
			return;
		}
		LogService.writeLog(App.mContext, roomReserveIq);
		if (isPlaying) {
			return;
		}
		if (roomReserveIq != null) {
			if (!isCatchPending) {
				if (!callMode) {
					rlCatchDoll.setBackgroundResource(R.drawable.yf);
					tvCatchCount.setTextColor(Color.parseColor("#006199"));
					// The label changes only for a positive count; with zero reservations the
					// current text is kept.
					if (roomReserveIq.query.reserveCount > 0) {
						if (!TextUtils.isEmpty("" + roomReserveIq.query.reserveCount)
								&& !("" + roomReserveIq.query.reserveCount).equals("0")) {
							tvCatchCount.setText(App.mContext.getString(R.string.qs, "" + roomReserveIq.query.reserveCount));
						} else {
							tvCatchCount.setText(coinCount + "币");
						}

					}
					llBottom1.setVisibility(View.VISIBLE);
					rlBottom2.setVisibility(View.GONE);
				}
			} else {
				// This runs while this user holds a reservation. A reservation by another user
				// refreshes the rank list.
				if (!TextUtils.equals(roomReserveIq.query.userid, App.myAccount.data.user_id)) {
					llBottom1.setVisibility(View.VISIBLE);
					rlBottom2.setVisibility(View.GONE);
					mPresenter.getRankPeople(App.myAccount.data.sid, listInfo.getRoomId());
				}
			}
		}
	}

	public void onEventMainThread(NextDollChangeIq nextDollChangeIq) {
		if (nextDollChangeIq != null) {
			if (TextUtils.equals(nextDollChangeIq.query.roomId, listInfo.getRoomId())) {
				if (llBottom1.getVisibility() == View.VISIBLE) {
					// This handles only req 0 or 1, and only while the first bottom bar is
					// visible.
					if (nextDollChangeIq.query.req == 0 || nextDollChangeIq.query.req == 1) {
						hasHoldMachine = false;
						isWaiting = false;
						MyContext.gameState.clearLiveInfo();
						// 只在处于最前的activity中处理
						if (getActivity() != null && MyContext.isCurrentAct(getActivity())
								&& getActivity() instanceof BaseActivity
								&& ((BaseActivity) getActivity()).checkActivityIsOnTop(getActivity())) {
							// The machine state is cleared before this 500 ms throttle, so a
							// throttled event still releases the hold.
							if (NoFastClickUtils.isFastClick(500)) {
								return;
							}
							try {
								shareDialog.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
							}
							// Passes 10 * 1000 = 10000 ms.
							showTurnDialog(10 * 1000);
						}
					}
				}
			}
		}
		LogService.writeLog(App.mContext, nextDollChangeIq);
	}

	public void onEventMainThread(StartNoticeIq startNoticeIq) {
		if (!TextUtils.equals(startNoticeIq.roomid, listInfo.getRoomId())) {
			return;
		}
		if (startNoticeIq != null) {

			isWaiting = false;
			rlPeopleInfo.setVisibility(View.VISIBLE);
			gamingUser = startNoticeIq.query.gamingUser;
			if (gamingUser != null) {
				// 开始游戏弹幕
				String nick = gamingUser.nick;
				showCatchStart(true, false, nick, gamingUser.avatar, gamingUser.userid);
				// 别人开始游戏
				if (!TextUtils.equals(gamingUser.userid, App.myAccount.data.user_id)) {
					if (callMode) {
						callMode = false;
						llBottom1.setVisibility(View.VISIBLE);
						rlBottom2.setVisibility(View.GONE);
						rlCatchDoll.setBackgroundResource(R.drawable.yf);
						tvCatchCount.setTextColor(Color.parseColor("#006199"));
					}
					// Passes whether the video is currently shifted to the right.
					leaveGameRoom(video.getTranslationX() > 0);
				}
				// 设置头像
				if (TextUtils.isEmpty(gamingUser.avatar)) {
					cvAvatar.setImageResource(R.drawable.w1);
				} else {
					ImageUtil.loadImg(cvAvatar, gamingUser.avatar);
				}
				// The headwear is shown only when the theme supplies an avatar icon. It is never
				// hidden here.
				if (ThemeInfo.getInstance()!=null){
					if (!TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())){
						cvAvatarHeadwear.setVisibility(View.VISIBLE);
						ImageUtil.loadImg(cvAvatarHeadwear,ThemeInfo.getInstance().getTheme().getAvatarIcon());
					}
				}
				tvPeopleName.setText(gamingUser.nick);
			}
		}
		LogService.writeLog(App.mContext, startNoticeIq);
	}

	public void onEventMainThread(GameResultIq gameResultIq) {
		if (gameResultIq.isFormFragment){
			return;
		}
		if (gameResultIq != null) {
			if (TextUtils.equals(gameResultIq.hit.roomid, listInfo.getRoomId())) {
				if (getActivity() != null && !getActivity().isFinishing()) {
					gameResult2 = gameResultIq;
					// The result cancels pending message 1000 before the open dialogs are closed.
					uiHandler.removeMessages(1000);
					try {
						if (customPopWindow != null) {
							customPopWindow.dissmiss();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						if (getActivity() instanceof WawaLiveRoomRedsAgroaActivity) {
							MessageDialog messageDialog = ((WawaLiveRoomRedsAgroaActivity) getActivity()).messageDialog;
							if (messageDialog != null && messageDialog.isVisible()) {
								messageDialog.dismissAllowingStateLoss();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						if (messageDialog != null) {
							messageDialog.dismissAllowingStateLoss();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						if (appealDialog != null) {
							appealDialog.dismissAllowingStateLoss();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (gameResultIq != null) {
						String userId = gameResultIq.hit.userid;
						boolean ret = gameResultIq.hit.ret;
						String catchDollMan = gameResultIq.hit.nick;
						String roomid = gameResultIq.hit.roomid;
						showCatchStart(false, ret, catchDollMan, gameResultIq.hit.avatar, userId);

						// 命中的回显或者结束;
						if (TextUtils.equals(roomid, listInfo.getRoomId()) && !TextUtils.equals(gameResult.flow, gameResultIq.flow)) {
							gameResult.flow = gameResultIq.flow;
							gameResult.hit = gameResultIq.hit.ret;
							if (gameState.isPlaying()) {
								gameState.setStatus(GameState.GameStatus.IDLE);
							}
							try {
								this.progress_text.setText("?/" + this.room.total_trading_value);
								// The bar is set to half of total_trading_value: "100" gives 50. A
								// non-numeric value is caught, and the "?/" label above has
								// already been set by then.
								this.bao_clip.setProgress(Integer.parseInt(room.total_trading_value) / 2);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
							isWaiting = false;
							WawaLiveRoomRedsAgroaActivity.canScroll = true;
							isPlaying = false;
							// The result dialog appears only for this user's own round. Other
							// players' results get the text animation.
							if (App.myAccount.data.user_id.equals(userId)) {
								// 自己的这一局结束
								tvBeginText.setTextSize(24);
								tvBeginText.setVisibility(View.GONE);
								vAudio.setVisibility(View.INVISIBLE);
								tvYue.setVisibility(View.VISIBLE);
								// The countdown label is reset for the next round.
								tvBeginText.setText("30S");
								showCatchResult(ret, gameResultIq.integral);
							} else {
								showAnimationText(ret, catchDollMan, userId);

							}
							// 一局游戏结束
							clearGameInfo();
						}

					}
					LogService.writeLog(App.mContext, gameResultIq);
				}
			}
		}
	}

}
