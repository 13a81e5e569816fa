#!/bin/sh
# Builds both parts, then tests each on the stand-in in stubs/
set -e
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath
cp="target/stubs:$(cat target/classpath)"
javac -d target/stubs -cp "$cp" $(find stubs -name '*.java')
pass=0 fail=0
check() {
    [ $(echo "$out" | grep -c "$1") = $2 ] && pass=$((pass + 1)) || { fail=$((fail + 1)); echo "$part: $1"; }
}
for part in 001_teamchat 002_teamchat; do
    javac -encoding UTF-8 -d target/$part -cp "$cp" $(find $part/src -name '*.java')
    jar cf target/$part.jar -C target/$part . -C $part/src/main/resources .
    rm -rf plugins && mkdir plugins && cp target/$part.jar plugins
    out=$(printf 'Bob teamchat hi\nAlice tc\nAlice tc hello team\n' | java -cp "$cp" net.md_5.bungee.BungeeCord Alice:teamchat.use Bob Carol:teamchat.use)
    check '^\[Bob\].*You do not' 1
    check '^\[Alice\].*Usage' 1
    check 'hello team$' 2
done
echo "$pass passed, $fail failed"
[ $fail = 0 ]
