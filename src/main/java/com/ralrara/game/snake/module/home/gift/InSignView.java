/*
 * Online sign-in view with 24 coin-valued slots shown in a four-column grid. Signing in appends a
 * two-digit slot key to signRecord, saves the record through GameStats and marks the slot in the
 * adapter. Once every key of the current round is recorded, a background thread reads the network
 * time and the login time, and CountdownRunnable starts the timer toward the next milestone.
 * Package-private fields are shared with the helper runnables and callbacks, which read and write
 * them on both background and main threads.
 */
package com.ralrara.game.snake.module.home.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrara.best.sdk.android.AdvertisingCallBack;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.helper.dialog.CallbackView;
import com.ralrara.game.snake.helper.dialog.DialogCallback;
import com.ralrara.game.snake.helper.settings.GameStats;
import com.ralrara.game.snake.release.huawei.R;

import java.util.ArrayList;

public class InSignView extends LinearLayout implements CallbackView {
    protected ImageView closeButton;
    protected Button confirmButton;
	Context context;

	TextView titleView;
	RecyclerView signList;
	ArrayList<String> timeSlots;
    private ArrayList<String> slotKeys;
	InSignAdapter signAdapter;
	SignCountDownTimer countDownTimer;

	/**
	 * Coin value per slot, filled in pairs by initSlots: 100, 100, 150, 150, and so on up to 650,
	 * 650.
	 */
	int[] slotCoins = new int[24];
	// 已签到的签到记录
	StringBuffer signRecord = new StringBuffer();
	// 网络时间的时间戳
	long serverTime = 0;
	// 目标签到数
	int targetCount = 2;
	// 当前签到序号
	int currentDay = 1;

	AdvertisingCallBack adCallback = new InSignAdCallback(this);

    public InSignView(Context context) {
        super(context);
		this.context = context;

        clickListener = new CloseClickListener(this);
		setSignListener(new SignListener(this));
		initView();
    }

	/**
	 * 记录签到
	 * @param signDay 签到序号
	 */
    void recordSign(String signDay) {
		// 通知首页签到完成
		HomeActivity.instance.onSigned();
		// 记录此次签到
        if(Integer.parseInt(signDay) < 10){
            // Single-digit slots are zero-padded to match the keys built in initSlots, so slot 3
            // is stored as 03|.
            signRecord.append("0").append(signDay).append("|");
        }else{
            signRecord.append(signDay).append("|");
        }
		// The full record is saved each time, not just the new entry.
		GameStats.setInsignItems(signRecord.toString());
		// 通知adapter修改数据刷新列表
        signAdapter.markSigned(Integer.parseInt(signDay));

        checkAllSigned();
    }

	/**
	 * 检查所有签到是否完毕
	 */
	final void checkAllSigned() {
		boolean allSigned = true;
        // Only the first targetCount / 2 keys are checked. With the initial targetCount of 2 that
        // is key 00 alone, and each onSignUpdated adds the next key (02, then 04, and so on).
        for (int index = 0; index < (targetCount / 2); ++ index) {
            allSigned = signRecord.toString().contains(slotKeys.get(index)) && allSigned;
        }
		if (allSigned) {
			// The sync is posted to the main thread, and startTimeSync then runs the network work
			// on its own thread.
			new Handler(Looper.getMainLooper()).post(new StartSyncRunnable(this));
		}
    }

	/*
	 * 初始化所有签到选项
     */
	private void initSlots() {
		timeSlots = new ArrayList<>();
		slotKeys = new ArrayList<>();
		// The loop body advances slot a second time, so each pass fills two coin values. Only even
		// keys 00, 02 … 22 go to slotKeys and only odd indices 1, 3 … 23 go to timeSlots, 12
		// entries each.
		for (int slot = 0; slot < 24; ++ slot) {
            slotKeys.add((slot < 10 ? "0" : "") + slot);
            if (slot == 0) {
				slotCoins[slot] = 100;
				slotCoins[++ slot] = slotCoins[slot - 1];
			} else {
				slotCoins[slot] = slotCoins[slot - 1] + 50;
				slotCoins[++ slot] = slotCoins[slot - 1];
			}
			timeSlots.add(String.valueOf(slot));
		}
		// The login-time request starts only after the slot lists and coin values exist.
		refreshList();
	}

    private void initView() {
		LayoutInflater.from(context).inflate(R.layout.home_insign_view, this);
		closeButton = this.findViewById(R.id.insign_close_bt);
        confirmButton = this.findViewById(R.id.insign_confirm_btn);
		titleView = this.findViewById(R.id.insign_title_tv);
        titleView.setText("每天可在线签到24次,每次可连签2次哦!");
		signList = this.findViewById(R.id.insign_list);
		signList.setLayoutManager(new GridLayoutManager(context, 4));
		signAdapter = new InSignAdapter(this);
		initSlots();
		closeButton.setOnClickListener(clickListener);
		confirmButton.setOnClickListener(new SignClickListener(this));
    }

    public void refreshList() {
		GameStats.requestLoginTime(new SignTimeCallback(this));
	}

	/**
	 * Runs SignTimeSyncTask on a new thread because it opens a network connection.
	 */
	final void startTimeSync() {
        (new Thread(new SignTimeSyncTask(this))).start();
    }

	/**
	 * Posts to the main thread so callers on background threads can change the title text.
	 */
	final void setNotice(String notice) {
		new Handler(Looper.getMainLooper()).post(new NoticeRunnable(this, notice));
	}

	private OnClickListener clickListener;

	@Override
	public void setDialogListener(DialogCallback listener) {
		this.dialogListener = listener;
	}

	DialogCallback dialogListener;


	private SignInListener signListener;

	public void setSignListener(SignInListener listener) {
		this.signListener = listener;
	}

	protected void loadSignState(){
		GameStats.requestLoginTime(new SignCountdownCallback(this));
		
	}
	
	/**
	 * 签到更新，倒计时停止，刷新列表，进行下一轮签到
	 */
	public void onSignUpdated(){
		// The timer is cancelled but not cleared; CountdownRunnable replaces it on the next sync.
		if(countDownTimer != null){
			countDownTimer.cancel();
		}
		// Raising targetCount by 2 makes checkAllSigned require one more slot key in the next
		// round.
		targetCount += 2;
		new Handler(Looper.getMainLooper()).post(new RefreshRunnable(this));
	}

	public void getNowTime() {
		new Thread(new FetchNetworkTimeRunnable(this)).start();
	}

	public void setInsignAdapter(){
		new Handler(Looper.getMainLooper()).post(new SetAdapterRunnable(this));
	}
}
