/*
 * Groups six marker types under one interface, each a stateless singleton exposed through
 * INSTANCE. They carry no data or behaviour, so code can pass one as a value and tell them apart
 * with instanceof or an identity comparison.
 */
package app.consultation.details;

public interface InjectionScope {

    public static final class InjectionScopeA implements InjectionScope {
        public static final InjectionScopeA INSTANCE = new InjectionScopeA();
    }

    public static final class InjectionScopeB implements InjectionScope {
        public static final InjectionScopeB INSTANCE = new InjectionScopeB();
    }

    public static final class InjectionScopeC implements InjectionScope {
        public static final InjectionScopeC INSTANCE = new InjectionScopeC();
    }

    public static final class ProceedWithVoiceNote implements InjectionScope {
        public static final ProceedWithVoiceNote INSTANCE = new ProceedWithVoiceNote();
    }

    public static final class IconClick implements InjectionScope {
        public static final IconClick INSTANCE = new IconClick();
    }

    public static final class ProceedWithoutVoiceNote implements InjectionScope {
        public static final ProceedWithoutVoiceNote INSTANCE = new ProceedWithoutVoiceNote();
    }
}
