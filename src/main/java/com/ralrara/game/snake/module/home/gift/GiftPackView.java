/*
 * Dialog content for gift packs and item purchases. The constructor inflates the layout and wires
 * the close, confirm and coin buttons to one GiftPackClickListener, which reads this view's
 * package-private fields. setPropType then fills the view: up to four skin icons, three prop rows
 * with amount badges, a title image chosen by type, optional title text, the hint, and either the
 * confirm or the coin button. Callers supply the DialogCallback and ConfirmListener through
 * setters, and until they do, the buttons do nothing.
 */
package com.ralrara.game.snake.module.home.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.helper.dialog.CallbackView;
import com.ralrara.game.snake.helper.dialog.ConfirmListener;
import com.ralrara.game.snake.helper.dialog.DialogCallback;
import com.ralrara.game.snake.helper.image.AvatarImageLoader;
import com.ralrara.game.snake.release.huawei.R;

import java.util.List;

public class GiftPackView extends LinearLayout implements CallbackView {

	private Context context;
	
	/**
	 * Package-private so GiftPackClickListener can compare the clicked view against these buttons
	 * and reach the two listeners.
	 */
	ImageView closeButton;
	private ImageView titleImage;
	ImageView confirmButton;
	DialogCallback dialogListener;
	ConfirmListener purchaseListener;
	ViewGroup consumeButton;
	private TextView consumePrice;
	
	public GiftPackView(Context context) {
		super(context);
		this.context = context;
		// Created before initViews because initViews attaches it to the buttons; while it is still
		// null, the buttons would get no listener.
		clickListener = new GiftPackClickListener(this);
		initViews();
	}

	private void initViews() {
		
		LayoutInflater.from(context).inflate(R.layout.home_gift_pack_view, this);
		 skinContainer = this.findViewById(R.id.gift_skin_container_lay);
		 skinIconLay1 = this.findViewById(R.id.skin_icon_lay1);
		 skinIconLay2 = this.findViewById(R.id.skin_icon_lay2);
		 skinIconLay3 = this.findViewById(R.id.skin_icon_lay3);
		 skinIconLay4 = this.findViewById(R.id.skin_icon_lay4);
		 skinIcon1 = this.findViewById(R.id.skin_icon_image1);
		 skinIcon2 = this.findViewById(R.id.skin_icon_image2);
		 skinIcon3 = this.findViewById(R.id.skin_icon_image3);
		 skinIcon4 = this.findViewById(R.id.skin_icon_image4);
		 propContainer = this.findViewById(R.id.gift_prop_container_lay);
		 propIconLay1 = this.findViewById(R.id.prop_icon_lay1);
		 propIconLay2 = this.findViewById(R.id.prop_icon_lay2);
		 propIconLay3 = this.findViewById(R.id.prop_icon_lay3);
		 propIcon1 = this.findViewById(R.id.prop_icon_image1);
		 propIcon2 = this.findViewById(R.id.prop_icon_image2);
		 propIcon3 = this.findViewById(R.id.prop_icon_image3);
		 propAmount1 = this.findViewById(R.id.prop_amount1);
		 propAmount2 = this.findViewById(R.id.prop_amount2);
		 propAmount3 = this.findViewById(R.id.prop_amount3);
		 titleImage = this.findViewById(R.id.gift_title_iv);
		 confirmButton = this.findViewById(R.id.gift_confirm_btn);
		 purchaseHint = this.findViewById(R.id.gift_purchase_hint_tv);
		 closeButton = this.findViewById(R.id.gift_close_bt);
		 titleText = this.findViewById(R.id.gift_title_tv);
		 consumeButton = this.findViewById(R.id.consume_coin_bt);
		 consumePrice = this.findViewById(R.id.consume_coin_price_tx);
         // All three buttons share the one listener, which tells them apart by identity.
         consumeButton.setOnClickListener(clickListener);
		 confirmButton.setOnClickListener(clickListener);
		 closeButton.setOnClickListener(clickListener);
	}

    /**
     * Lets callers close the dialog from outside. It does nothing until setDialogListener has been
     * called.
     */
    public void onClose() {
        if (dialogListener != null) dialogListener.close();
    }

    @Override
    public void setDialogListener(DialogCallback listener) {
        this.dialogListener = listener;
    }

	public void setPurchaseListener(ConfirmListener listener) {
		this.purchaseListener = listener;
	}
    private OnClickListener clickListener;
	private ViewGroup skinContainer;
	private ViewGroup propContainer;
	private ViewGroup skinIconLay1;
	private ViewGroup skinIconLay2;
	private ViewGroup skinIconLay3;
	private ViewGroup skinIconLay4;
	private ViewGroup propIconLay1;
	private ViewGroup propIconLay2;
	private ViewGroup propIconLay3;
	private ImageView skinIcon1;
	private ImageView skinIcon2;
	private ImageView skinIcon3;
	private ImageView skinIcon4;
	private ImageView propIcon1;
	private ImageView propIcon2;
	private ImageView propIcon3;
	private ImageView propAmount1;
	private ImageView propAmount2;
	private ImageView propAmount3;
	private TextView purchaseHint;
	private TextView titleText;

    /**
     * Fills the whole view in one call. Zero shield_amount, torchAmount or level hides that prop
     * row, and a coin value above 0 switches to the priced coin button.
     */
    public void setPropType(List<SkinConfig> skinList, int shield_amount, int torchAmount, int level, int coin, String title, String hint, int type){

		// A null or empty list hides the whole skin row.
		if(skinList == null || skinList.size() == 0){
			skinContainer.setVisibility(GONE);
		}else{
			skinContainer.setVisibility(VISIBLE);
			// One icon slot is shown per skin, left to right. With more than four skins only the
			// first four appear; for example, six skins fill slots 1 to 4.
			if(skinList.size() == 1){
				skinIconLay1.setVisibility(VISIBLE);
				skinIconLay2.setVisibility(GONE);
				skinIconLay3.setVisibility(GONE);
				skinIconLay4.setVisibility(GONE);
				AvatarImageLoader.displayImage(skinList.get(0).imgurl, skinIcon1);
				
			}else if(skinList.size() == 2){
				skinIconLay1.setVisibility(VISIBLE);
				skinIconLay2.setVisibility(VISIBLE);
				skinIconLay3.setVisibility(GONE);
				skinIconLay4.setVisibility(GONE);
				AvatarImageLoader.displayImage(skinList.get(0).imgurl, skinIcon1);
				AvatarImageLoader.displayImage(skinList.get(1).imgurl, skinIcon2);
			}else if(skinList.size() == 3){
				skinIconLay1.setVisibility(VISIBLE);
				skinIconLay2.setVisibility(VISIBLE);
				skinIconLay3.setVisibility(VISIBLE);
				skinIconLay4.setVisibility(GONE);
				AvatarImageLoader.displayImage(skinList.get(0).imgurl, skinIcon1);
				AvatarImageLoader.displayImage(skinList.get(1).imgurl, skinIcon2);
				AvatarImageLoader.displayImage(skinList.get(2).imgurl, skinIcon3);
			}else if(skinList.size() >= 4){
				skinIconLay1.setVisibility(VISIBLE);
				skinIconLay2.setVisibility(VISIBLE);
				skinIconLay3.setVisibility(VISIBLE);
				skinIconLay4.setVisibility(VISIBLE);
				AvatarImageLoader.displayImage(skinList.get(0).imgurl, skinIcon1);
				AvatarImageLoader.displayImage(skinList.get(1).imgurl, skinIcon2);
				AvatarImageLoader.displayImage(skinList.get(2).imgurl, skinIcon3);
				AvatarImageLoader.displayImage(skinList.get(3).imgurl, skinIcon4);
			}
		}
		
		// The prop row is hidden only when all three amounts are 0.
		if(shield_amount == 0 && torchAmount==0&& level==0){
			propContainer.setVisibility(GONE);
		}else{
			propContainer.setVisibility(VISIBLE);
			if(shield_amount == 0){
				propIconLay1.setVisibility(GONE);
			}else{
				propIconLay1.setVisibility(VISIBLE);
				// Shield badge: 3 and 5 have their own images, and any other non-zero amount shows
				// the x10 image, so 7 shows x10.
				if(shield_amount==3){
					propAmount1.setImageResource(R.drawable.x3);
				}else if(shield_amount == 5){
					propAmount1.setImageResource(R.drawable.x5);
				}else{
					propAmount1.setImageResource(R.drawable.x10);
				}
			}

			if(torchAmount == 0){
				propIconLay2.setVisibility(GONE);
			}else{
				propIconLay2.setVisibility(VISIBLE);
				// Torch badge: 12 and 5 have their own images, and any other non-zero amount shows
				// x10.
				if(torchAmount==12){
					propAmount2.setImageResource(R.drawable.x12);
				}else if(torchAmount == 5){
					propAmount2.setImageResource(R.drawable.x5);
				}else{
					propAmount2.setImageResource(R.drawable.x10);
				}
			}

            if(level == 0){
                propIconLay3.setVisibility(GONE);
            }else{
                propIconLay3.setVisibility(VISIBLE);
                // Only 1000 and 2000 set a badge. Any other non-zero level shows the row but
                // leaves the badge image as it was.
                if(level==1000){
                    propAmount3.setImageResource(R.drawable.x1000);
                }else if(level == 2000){
                    propAmount3.setImageResource(R.drawable.x2000);
                }
            }
		}
		
		// Types 0 to 6 each pick a title image, and only type 4 uses the second confirm button
		// image. Any other value leaves both images unchanged.
		if(type == 0){
			// 限时礼包
			titleImage.setImageResource(R.drawable.gift_pack_limit_title);
			confirmButton.setImageResource(R.drawable.gift_confirm_bt_sel);
		}else if(1 == type){
			// 新手礼包
			titleImage.setImageResource(R.drawable.gift_pack_noviciate_title);
			confirmButton.setImageResource(R.drawable.gift_confirm_bt_sel);
		}else if(2 == type){
			// 购买护盾
			titleImage.setImageResource(R.drawable.gift_purchase_shield_title);
			confirmButton.setImageResource(R.drawable.gift_confirm_bt_sel);
		}else if(3 == type){
			// 购买雪碧
			titleImage.setImageResource(R.drawable.gift_purchase_sprite_title);
			confirmButton.setImageResource(R.drawable.gift_confirm_bt_sel);
		}else if(4 == type){
			// 抽奖获得
			titleImage.setImageResource(R.drawable.gift_draw_sprite_title);
			confirmButton.setImageResource(R.drawable.gift_confirm_bt_sel_2);
		}else if(5 == type){
			// 购买皮肤
			titleImage.setImageResource(R.drawable.gift_purchase_skin_title);
			confirmButton.setImageResource(R.drawable.gift_confirm_bt_sel);
		}else if(6 == type){
			// 退出弹框
			titleImage.setImageResource(R.drawable.gift_pack_exit_title);
			confirmButton.setImageResource(R.drawable.gift_confirm_bt_sel);
		}
		
		// A null or empty title hides the text line.
		if(title != null && !title.equals("")){
			titleText.setVisibility(VISIBLE);
			titleText.setText(title);
		}else{
			titleText.setVisibility(GONE);
		}
		
		purchaseHint.setText(hint);
		
		// Exactly one of the two buttons is visible. The hidden one is INVISIBLE rather than GONE,
		// so it keeps its layout space. For example, coin 200 shows 花费200 on the coin button.
		if(coin > 0){
			confirmButton.setVisibility(INVISIBLE);
			consumeButton.setVisibility(VISIBLE);
			consumePrice.setText("花费" + coin);
		}else{
			confirmButton.setVisibility(VISIBLE);
			consumeButton.setVisibility(INVISIBLE);
		}
	}
}
