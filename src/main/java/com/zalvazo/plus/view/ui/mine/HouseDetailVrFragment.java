/*
 * Shows a web page whose address comes from the "flag3" argument, or an empty-state text when that
 * address is empty. onCreateView reads the URL and onActivityCreated picks which view to show.
 * setWebview enables JavaScript and DOM storage and installs two clients. The first hands tel:
 * links to the system and loads every other URL inside the same WebView. The second shows
 * JavaScript alerts as native dialogs. The page is only loaded when CommonUtil reports an
 * available network.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.BaseFragment;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.StringUtil;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class HouseDetailVrFragment extends BaseFragment {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.empty)
    TextView empty;
    /**
     * Starts empty, so the empty-state branch is taken unless onCreateView stores a non-empty
     * argument here.
     */
    String url = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_fragment_house_detail_3_vr,container,false);
        ButterKnife.bind(this,mContentView);
        url = getArguments().getString("flag3");
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (StringUtil.isNotEmpty(url)){
            setWebview();
            webview.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }else{
            webview.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    private void setWebview(){
        // All settings are applied before requestByType calls loadUrl, so the first page already
        // runs with JavaScript and DOM storage on.
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setLoadWithOverviewMode(true);

        //设置是否允许H5本地存储
        webview.getSettings().setDomStorageEnabled(true);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String s) {
                // tel: links go out as an ACTION_VIEW intent to an app that handles that scheme.
                // Returning true tells the WebView the URL is handled here, so every other URL has
                // to be loaded explicitly with loadUrl.
                if (s.startsWith("tel:")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    startActivity(intent);
                }else{
                    webview.loadUrl(s);
                }
                return true;
            }
        });

        webview.setWebChromeClient( new WebChromeClient(){

            @Override
            public boolean onJsAlert(WebView webview, String url, String message, JsResult result){
                // Returning true means the page waits until result is answered. Both the confirm
                // button and the dismiss listener call result.cancel(), so closing the dialog
                // either way releases the page.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext).
                        setTitle(null)
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                result.cancel();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        result.cancel();
                    }
                });
                return true;
            };

            @Override
            public void onProgressChanged(WebView v, int progress) {
                super.onProgressChanged(v,progress);

            }
        });

        // With no network the settings are still applied and the WebView stays visible, but no
        // page is loaded.
        if (CommonUtil.isNetworkAvailable()) {
            requestByType();
        }

    }

    /**
     * Loads the url stored from the arguments into the WebView configured by setWebview.
     */
    public void requestByType() {
        webview.loadUrl(url);
    }
}
