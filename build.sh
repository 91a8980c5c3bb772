#!/bin/sh
# Builds the app on Capacitor and its AARs, then tests it
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/libs
cd target
tar xzf "$(npm pack @capacitor/android@6.2.2)"
c=package/capacitor/src/main
aapt2 compile --dir $c/res -o cap.zip
R="-R cap.zip" P=
for a in libs/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d classes
    [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
    P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 link -I libs/android-all-*.jar --manifest ../src/main/AndroidManifest.xml $R --auto-add-overlay \
    -A ../src/main/assets -A $c/assets -o app.ap_ --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d classes -cp "classes:libs/*" $(find $c/java gen -name '*.java')
cd .. && mvn test
