/*
 * Configures emoji compatibility by handing a metadata repository loader to EmojiConfig, and
 * provides one shared default loader as a constant.
 */
package app.support;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader;

public final class EmojiMetadataLoader extends EmojiConfig {
    public static final DefaultEmojiLoader DEFAULT_LOADER = new DefaultEmojiLoader();

    public EmojiMetadataLoader(EmojiCompat.MetadataRepoLoader metadataRepoLoader) {
        super(metadataRepoLoader);
    }
}
