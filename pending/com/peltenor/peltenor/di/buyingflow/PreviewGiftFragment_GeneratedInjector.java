/*
 * Declares one method that takes a PreviewGiftFragment to be injected.
 */
package com.peltenor.peltenor.di.buyingflow;

public interface PreviewGiftFragment_GeneratedInjector {
   void injectPreviewGiftFragment(PreviewGiftFragment previewGiftFragment);
}
