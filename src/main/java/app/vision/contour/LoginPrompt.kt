/*
 * Draws a rounded, near-white pill of text over locked replies, and makes it tappable only when a
 * login handler is given.
 */
package app.vision.contour

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The pill over locked replies asking the user to log in; a tap calls [onLoginClick] when given. */
@Composable
fun LoginPrompt(text: String, onLoginClick: (() -> Unit)?, modifier: Modifier = Modifier) {
    // A 50 percent corner radius turns the clipped box into a full pill whatever its height.
    val shape = RoundedCornerShape(50)
    var pill = modifier.clip(shape).background(Color.White.copy(alpha = 0.95f))
    // clickable comes after clip and background, so its ripple stays inside the pill; with a null
    // handler the pill stays inert.
    if (onLoginClick != null) pill = pill.clickable(onClick = onLoginClick)
    // Padding is applied after clickable, so the whole padded pill takes the tap.
    Text(
        text = text,
        modifier = pill.padding(horizontal = 18.dp, vertical = 10.dp),
        color = Color.Black.copy(alpha = 0.85f),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}
