/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package exp.fluffynuar.truedarkness.procedures;

public class YteriaIesliIghrokPokidaietIzmierieniieProcedure {
	public static void execute() {
	}
}
