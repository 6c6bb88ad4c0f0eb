/*
 * Carries the suspended state of AnnouncementRepository.refresh and re-enters it when resumed.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public final AnnouncementRepository this$0;
    public int label;

    public LoadContinuation(AnnouncementRepository announcementRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = announcementRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Stores the outcome, then sets the top bit of label before calling refresh with this
        // object again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
