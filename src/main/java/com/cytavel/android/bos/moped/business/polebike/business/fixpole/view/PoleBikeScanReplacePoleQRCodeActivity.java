/*
 * A scanner screen for reading the replacement QR code of a pile: it reuses
 * NewScanQRCodeActivity's scanning and swaps in its own top and bottom layouts, title and texts.
 * launchForResult starts it for a result with the original code as an extra. The presenter is a
 * MainBoardCheckPresenter given this activity as both context and ScanPileView, and init starts it
 * through onCreate once the texts are set.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixpole.view;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter.MainBoardCheckPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter.inter.ScanPileContract;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleBikeScanReplacePoleQRCodeActivity extends NewScanQRCodeActivity implements ScanPileContract.ScanPileView {
    /**
     * Intent extra key for the original code; launchForResult writes the same string as a literal,
     * so the two must stay equal.
     */
    public static final String ORIGIN_CODE_EXTRA = "origin_code_extra";
    private TextView tvBottomText;
    private TextView tvText;

    private void initView() {
        AppMethodBeat.i(45494);
        this.tvText = ((TextView)findViewById(R.id.tv_text));
        this.tvBottomText = ((TextView)findViewById(R.id.tv_bottom_text));
        setTopText();
        setTitle(getString(R.string.business_moped_replace_pile_qrcode));
        setBottomText();
        AppMethodBeat.o(45494);
    }

    /**
     * Starts this screen so the caller gets its result in onActivityResult under the given request
     * code; paramString is the original code stored under origin_code_extra.
     */
    public static void launchForResult(Activity paramActivity, String paramString, int paramInt)
    {
        AppMethodBeat.i(45492);
        Intent localIntent = new Intent(paramActivity, PoleBikeScanReplacePoleQRCodeActivity.class);
        localIntent.putExtra("origin_code_extra", paramString);
        paramActivity.startActivityForResult(localIntent, paramInt);
        AppMethodBeat.o(45492);
    }

    private void setBottomText() {
        AppMethodBeat.i(45495);
        this.tvBottomText.setText(getString(R.string.business_moped_pole_change_qr_code_tip));
        AppMethodBeat.o(45495);
    }

    private void setTopText()
    {
        AppMethodBeat.i(45496);
        SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder();
        String str = getString(R.string.business_moped_please_scan);
        localSpannableStringBuilder.append(str);
        // The span bounds are character offsets into the builder: with a 4-character prompt and a
        // 6-character new-code text the span covers offsets 4 to 10, so the prompt keeps its
        // default style.
        int i = ResourceUtils.getColor(R.color.color_ff8000);
        String newCodeText = getString(R.string.business_moped_new_qrcode);
        localSpannableStringBuilder.append(newCodeText);
        // highlight only the appended "new QR code" part
        localSpannableStringBuilder = SpanUtils.setColorAndSize(localSpannableStringBuilder, i, ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H3), str.length(), str.length() + newCodeText.length());
        this.tvText.setText(localSpannableStringBuilder);
        AppMethodBeat.o(45496);
    }

    public ScanPileContract createScanPilePresenter() {
        AppMethodBeat.i(45491);
        MainBoardCheckPresenter localMainBoardCheckPresenter = new MainBoardCheckPresenter(this,  this);
        AppMethodBeat.o(45491);
        return localMainBoardCheckPresenter;
    }

    /**
     * The base class takes a ScanQRCodeCallback; the one returned here is also a ScanPileContract,
     * which init relies on when it casts presenter.
     */
    @Override
    public ScanQRCodeCallback createPresenter() {
        AppMethodBeat.i(45497);
        ScanPileContract scanPilePresenter = createScanPilePresenter();
        AppMethodBeat.o(45497);
        return scanPilePresenter;
    }

    @Override
    protected int getBottomContentView() {
        return R.layout.business_moped_scan_bottom_text_white_14;
    }

    @Override
    protected int getTopContentView() {
        return R.layout.business_moped_scan_top_18_sp_simple_text;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(45493);
        super.init();
        // initView runs before the presenter's onCreate, so the prompt and tip are already set
        // when onCreate runs.
        initView();
        ((ScanPileContract)this.presenter).onCreate();
        AppMethodBeat.o(45493);
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean)
    {
        super.onWindowFocusChanged(paramBoolean);
        // Reports the focus change to Matrix tracing after the normal handling.
        AppMethodBeat.at(this, paramBoolean);
    }
}
