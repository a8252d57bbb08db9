/*
 * Main screen: five fragments in a ViewPager2 with swiping off, driven by five radio buttons that
 * share one listener. Checking a button calls setCurrentItem, and onPageSelected checks the
 * matching button with its listener briefly removed, so the two stay in step without looping.
 * onCreate lets the layout draw behind a transparent status bar, and onResume applies the
 * keep-screen flag from Profile. Back must be pressed twice within two seconds to finish.
 */
package com.seldelix.new_audio_1.ui.mime.main;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.ActivityMainBinding;
import com.seldelix.new_audio_1.ui.mime.main.fra.FiveMainFragment;
import com.seldelix.new_audio_1.ui.mime.main.fra.FourMainFragment;
import com.seldelix.new_audio_1.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_audio_1.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_audio_1.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_audio_1.ui.mime.main.fra.TwoMainFragment;
import com.seldelix.new_audio_1.utils.Profile;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {

    /**
     * Index i is the button checked when page i is selected. The order must match mFragmentList
     * and the ids in the listener's switch.
     */
    List<RadioButton> radiobuttons = new ArrayList<RadioButton>();
    /**
     * Pages in adapter order; a position passed to setCurrentItem indexes this list.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private FourMainFragment fourFra;
    private FiveMainFragment fiveFra;
    private MyMainFragment myFra;

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        fourFra = FourMainFragment.newInstance();
        fiveFra = FiveMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(fourFra);
        mFragmentList.add(fiveFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbFour);
        // rbMy is the fifth button, so it pairs with position 4, the fiveFra page.
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this,mFragmentList);
        // ViewPager2 keeps up to three pages on each side of the current one. From page 0, pages 1
        // to 3 stay alive and page 4 is built when it is needed.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);

        // With swiping off, pages change only through setCurrentItem.
        binding.mainPage.setUserInputEnabled(false);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rb = radiobuttons.get(position);

                // The listener is removed before setChecked, otherwise checking the button would
                // call setCurrentItem again for the page just selected. It is put back right
                // after.
                rb.setOnCheckedChangeListener(null);

                rb.setChecked(true);

                rb.setOnCheckedChangeListener(onCheckedChangeListener);

            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean isNetwork) {
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * As a field initializer this is set when the activity is constructed, before initView
     * registers it on the buttons.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Unchecked events are ignored; only the newly checked button chooses the
                    // page.
                    if (isChecked) {
                        switch (buttonView.getId()) {
                            case R.id.rb_one:
                                binding.mainPage.setCurrentItem(0);
                                break;
                            case R.id.rb_two:
                                binding.mainPage.setCurrentItem(1);
                                break;
                            case R.id.rb_three:
                                binding.mainPage.setCurrentItem(2);
                                break;
                            case R.id.rb_four:
                                binding.mainPage.setCurrentItem(3);
                                break;
                            case R.id.rb_my:
                                binding.mainPage.setCurrentItem(4);
                                break;
                        }
                    }

                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);

        // setStatusBarColor exists only from API 21. The flags let content extend under the status
        // bar, which is then made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings' keep-screen switch, saved in Profile, keeps the tools' screen on.
        if (new Profile(this).getKeepScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Starts at 0, so the first Back press is always far more than 2000 ms later and only shows
     * the toast.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {

        long secondTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast and records 10000. A press at 11500 ms is
        // 1500 apart and finishes. A press at 13000 ms instead is 3000 apart and restarts the
        // window. Presses exactly 2000 ms apart also finish.
        if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2000毫秒，则不退出
            ToastUtils.show("再按一次退出程序");
            firstTime = secondTime;//更新firstTime
        } else {                                                                  //两次按键小于2000毫秒，退出
            finish();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
