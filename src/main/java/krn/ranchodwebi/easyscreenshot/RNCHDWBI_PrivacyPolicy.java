/*
 * Shows the privacy policy from an HTML file in the app's assets inside a WebView. A top bar holds
 * a back button that acts like the system back key.
 */
package krn.ranchodwebi.easyscreenshot;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

public class RNCHDWBI_PrivacyPolicy extends BaseActivity {

    WebView policywebi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranchdwbi_activity_privacy_policy);

        policywebi=findViewById(R.id.policywebi);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        NewHelperResizer.getheightandwidth(this);
        // Sizes use the same design units as the main screen, after the screen size has been read.
        NewHelperResizer.setSize(findViewById(R.id.back), 118, 118, true);
        NewHelperResizer.setSize(findViewById(R.id.top), 1080, 150, true);

        WebSettings settings = policywebi.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);

        // With a client set, links tapped in the page load inside this WebView instead of being
        // handed to another app. The subclass below only defers to that default.
        policywebi.setWebViewClient(new WebViewClient());
        policywebi.loadUrl("file:///android_asset/PrivacyWebi.html");
    }


    private class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
