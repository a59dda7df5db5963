package appconfig;

/**
 * The host app's common settings that the feature modules read: names, language, share text,
 * contact address and the FileProvider authority.
 */
public interface BaseCommonConfig {
    String getShortAppName();

    int getAppName();

    String getLanguage();

    String getLanguageCode();

    String getShareText();

    String getContactEmail();

    String getFileProviderAuthority();
}
