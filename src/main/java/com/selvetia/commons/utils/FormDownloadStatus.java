package com.selvetia.commons.utils;

/**
 * Where a form download check stands: forms are being downloaded, or none are needed.
 */
public enum FormDownloadStatus {
    DOWNLOADING,
    SUCCESS
}
