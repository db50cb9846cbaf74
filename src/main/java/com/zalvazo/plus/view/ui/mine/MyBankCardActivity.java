/*
 * Shows a bank card's bank name and masked number once AddBankCardActivity returns one; tapping
 * the card row opens that screen. The returned result must match REQUEST_CODE and result code 1001
 * before either text view changes.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

@SuppressWarnings("unused")
public class MyBankCardActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.bank_info)
    RelativeLayout bank_info;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.bank_num)
    TextView bank_num;
    /**
     * Sent with startActivityForResult and compared in onActivityResult, so both uses must share
     * this value.
     */
    public final static int REQUEST_CODE = 1008;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_bank_card_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        topbar.setTitleText("我的银行卡")
                .setBackBtnEnable(true)
                .setBackBtnClick().setTopBarClickListener(this);
        bank_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyBankCardActivity.this, AddBankCardActivity.class);
                // Passes the logged-in user's full name under the "userName" extra.
                intent.putExtra("userName", app.getLoginUser().fullName);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code, such as a cancel, leaves the shown card unchanged.
        if (resultCode == 1001 && requestCode == REQUEST_CODE) {
            String bankCard = data.getStringExtra("bankCard");
            String bankOpen = data.getStringExtra("bankOpen");
            // A null or empty card number also leaves both views as they were.
            if(StringUtil.isNotEmpty(bankCard)){
                bank_name.setText(bankOpen);
                // Keeps only the last four digits. For "6222021234567890", of length 16,
                // substring(12, 16) gives "7890". A number of four or fewer characters is shown
                // whole.
                if (bankCard.length() > 4){
                    bankCard = bankCard.substring(bankCard.length() - 4, bankCard.length());
                }
                bank_num.setText("****      ****      ****      "+bankCard);
            }
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            // Only the back button is handled; other top bar clicks do nothing.
            case R.id.img_btn_left:
                finish();
                break;
        }
    }
}
