/*
 * Handles clicks on custom views by resolving an action id for button elements and writing it to
 * the debug log. Clicks on other element types are ignored.
 */
package authflow;

import android.content.Context;
import android.util.Log;

import com.mobile.auth.gatewayauth.CustomInterface;

import java.util.Map;
import java.util.Objects;

public final class CustomViewClickListener implements CustomInterface {
    public final String elementType;
    public final Map<String, Object> params;
    public final String viewName;

    public CustomViewClickListener(String elementType, Map<String, ? extends Object> params, String viewName) {
        this.elementType = elementType;
        this.params = (Map<String, Object>) params;
        this.viewName = viewName;
    }

    @Override
    public void onClick(Context context) {
        String actionIdValue;
        if (!Objects.equals(elementType, "button")) {
            return;
        }
        Object actionId = params.get("actionId");
        // Only a String actionId counts. Any other type, such as a number, is treated as absent
        // and falls back to the default below.
        boolean isString = actionId instanceof String;
        if (isString) {
            actionIdValue = (String) actionId;
        } else {
            actionIdValue = null;
        }

        // 未配置 actionId 时按视图名生成默认值
        if (actionIdValue == null) {
            // For example, viewName "agree" with no string actionId logs actionId
            // custom_view_agree.
            actionIdValue = "custom_view_" + viewName;
        }

        Log.d("AliOneClickAuth", "\ud83d\udd18 Custom view clicked: " + viewName + ", actionId: " + actionIdValue);
    }
}
