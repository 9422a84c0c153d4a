package com.mirenix.driver.business.service

/**
 * Enum class to represent what the state of the current download/write process is
 */
enum class DownloadStatus {
    /**
     * Set when a statement download begins, before the file is written.
     */
    STARTED,
    DOWNLOAD_COMPLETE,
    DOWNLOAD_ERROR,
}
