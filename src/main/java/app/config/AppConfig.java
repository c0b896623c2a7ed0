package app.config;

/** The settings a Context-built DependencyGraph hands to its stores. */
public class AppConfig {
}
