package app.converter;

/** The converter of ResourceRegistry's default entry. */
public class DefaultConverter {
}
