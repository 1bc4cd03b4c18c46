package io.selvedex.sdk.data.inappmessage;

import io.selvedex.sdk.inappmessage.InAppMessageContract;
import io.selvedex.sdk.inappmessage.InAppMessagePresenter;
import io.selvedex.sdk.inappmessage.InAppMessageRepository;

/** The presenter for each in-app message type; every type is shown as the modal dialog. */
public final class InAppMessageFactories {
    public final InAppMessageContract fullScreen;
    public final InAppMessageContract modal;
    public final InAppMessageContract stickyBanner;

    public InAppMessageFactories(InAppMessageRepository repository) {
        this.modal = new InAppMessagePresenter(repository);
        this.fullScreen = modal;
        this.stickyBanner = modal;
    }
}
